package fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1;

/** Stand-in for the fragment-ktx owner fragment as these lambdas see it: a Fragment whose default factory is handed on as a d1. */
public class ScreenFragment extends Fragment {
    public d1 getDefaultViewModelFactory() {
        return d1.of(getDefaultViewModelProviderFactory());
    }
}

package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in: androidx.lifecycle.viewmodel.CreationExtras.Empty under the name these files use. */
public final class EmptyCreationExtras {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;
}

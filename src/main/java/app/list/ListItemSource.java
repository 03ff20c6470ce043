/*
 * Provides a zero-argument Kotlin function that reads one view-model source from a
 * ComponentActivity: the default provider factory, the view-model store or the default creation
 * extras. The mode given at construction picks which one. Each invoke() asks the activity again
 * rather than keeping a result, so callers that take a Function0 can defer the read until they
 * need it.
 */
package app.list;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ListItemSource extends Lambda<Object> implements Function0<Object> {
    public final int sourceMode;
    public final ComponentActivity source;

    public ListItemSource(ComponentActivity source, int mode) {
        // Arity 0 matches Function0, so invoke() takes no arguments.
        super(0);
        // The mode is stored without a range check and only steers the switch. For example, mode 4
        // yields the view-model store.
        this.sourceMode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The modes repeat in a cycle of three: 0, 3 and 6 take the default factory; 1, 4 and 7 the
        // view-model store; 2, 5 and 8 the default creation extras. Any other mode takes the factory.
        switch (this.sourceMode) {
            case 0:
                return this.source.getDefaultViewModelProviderFactory();
            case 1:
                return this.source.getViewModelStore();
            case 2:
                return this.source.getDefaultViewModelCreationExtras();
            case 3:
                return this.source.getDefaultViewModelProviderFactory();
            case 4:
                return this.source.getViewModelStore();
            case 5:
                return this.source.getDefaultViewModelCreationExtras();
            case 6:
                return this.source.getDefaultViewModelProviderFactory();
            case 7:
                return this.source.getViewModelStore();
            case 8:
                return this.source.getDefaultViewModelCreationExtras();
            default:
                return this.source.getDefaultViewModelProviderFactory();
        }
    }
}

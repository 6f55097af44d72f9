/*
 * Shared base for these bindings. It registers no observable fields with ViewDataBinding and turns
 * every binding hook into a no-op, so views change only through the subclasses' own code.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so generic setVariable calls are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

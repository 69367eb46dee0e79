/*
 * Supplies a ProgressDialog by calling the module's progressDialog method and refusing a null
 * result. get makes a fresh call each time, so any reuse comes from a caching wrapper such as
 * DoubleCheck in DaggerRatingComponent.
 */
package com.dalvetra.app.fragment.rating.di;

import com.dalvetra.app.dialog.progressDialog.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingModule_ProgressDialogFactory implements Factory<ProgressDialog> {
    private final RatingModule module;

    public RatingModule_ProgressDialogFactory(RatingModule module) {
        this.module = module;
    }

    @Override
    public ProgressDialog get() {
        ProgressDialog provided = module.progressDialog();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static RatingModule_ProgressDialogFactory create(RatingModule module) {
        return new RatingModule_ProgressDialogFactory(module);
    }

    /**
     * Takes the module directly instead of a factory and applies the same null rule through
     * Preconditions, which throws NullPointerException with the same message.
     */
    public static ProgressDialog proxyProgressDialog(RatingModule instance) {
        return Preconditions.checkNotNull(instance.progressDialog(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

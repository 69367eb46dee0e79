/*
 * Supplies a ResponseInfoDialog by calling the module's responseInfoDialog method and throwing
 * NullPointerException if it returns null. Each get calls the module again. DaggerRatingComponent
 * wraps this factory in DoubleCheck, so the view receives one shared dialog.
 */
package com.dalvetra.app.fragment.rating.di;

import com.dalvetra.app.dialog.responseInfoDialog.ResponseInfoDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingModule_ResponseInfoDialogFactory implements Factory<ResponseInfoDialog> {
    private final RatingModule module;

    public RatingModule_ResponseInfoDialogFactory(RatingModule module) {
        this.module = module;
    }

    @Override
    public ResponseInfoDialog get() {
        ResponseInfoDialog provided = module.responseInfoDialog();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static RatingModule_ResponseInfoDialogFactory create(RatingModule module) {
        return new RatingModule_ResponseInfoDialogFactory(module);
    }

    /**
     * Applies the same null rule for callers that already hold the module and need no factory
     * object.
     */
    public static ResponseInfoDialog proxyResponseInfoDialog(RatingModule instance) {
        return Preconditions.checkNotNull(instance.responseInfoDialog(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

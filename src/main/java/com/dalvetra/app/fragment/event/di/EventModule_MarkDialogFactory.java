/*
 * Supplies a MarkDialog from the module's markDialog method, calling it on each get() without
 * caching. A null result becomes a NullPointerException with the quoted message, and the static
 * proxy behaves the same for a given module. DaggerEventComponent wraps this factory in
 * DoubleCheck, so one dialog is shared per component.
 */
package com.dalvetra.app.fragment.event.di;

import com.dalvetra.app.dialog.markDialog.MarkDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_MarkDialogFactory implements Factory<MarkDialog> {
  private final EventModule module;

  public EventModule_MarkDialogFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public MarkDialog get() {
    return Preconditions.checkNotNull(module.markDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventModule_MarkDialogFactory create(EventModule module) {
    return new EventModule_MarkDialogFactory(module);
  }

  public static MarkDialog proxyMarkDialog(EventModule instance) {
    return Preconditions.checkNotNull(instance.markDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the ConferenceAdapter made by ConferenceModule.conferenceAdapter. If the module returns
 * null, it fails at once with a NullPointerException carrying the message shown.
 */
package com.dalvetra.app.fragment.conference.di;

import com.dalvetra.app.fragment.conference.mvp.ConferenceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConferenceModule_ConferenceAdapterFactory implements Factory<ConferenceAdapter> {
  private final ConferenceModule module;

  public ConferenceModule_ConferenceAdapterFactory(ConferenceModule module) {
    this.module = module;
  }

  @Override
  public ConferenceAdapter get() {
    return Preconditions.checkNotNull(module.conferenceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConferenceModule_ConferenceAdapterFactory create(ConferenceModule module) {
    return new ConferenceModule_ConferenceAdapterFactory(module);
  }

  /**
   * Applies the same null check as get, but calls the module passed in rather than the held one,
   * so no factory object is needed.
   */
  public static ConferenceAdapter proxyConferenceAdapter(ConferenceModule instance) {
    return Preconditions.checkNotNull(instance.conferenceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates a ConferencePresenter by resolving a ConferenceView and a ConferenceModel from their
 * providers. It passes both to ConferenceModule.conferencePresenter and rejects a null result.
 */
package com.dalvetra.app.fragment.conference.di;

import com.dalvetra.app.fragment.conference.mvp.ConferenceModel;
import com.dalvetra.app.fragment.conference.mvp.ConferencePresenter;
import com.dalvetra.app.fragment.conference.mvp.ConferenceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConferenceModule_ConferencePresenterFactory implements Factory<ConferencePresenter> {
  private final ConferenceModule module;

  private final Provider<ConferenceView> conferenceViewProvider;

  private final Provider<ConferenceModel> conferenceModelProvider;

  public ConferenceModule_ConferencePresenterFactory(ConferenceModule module,
      Provider<ConferenceView> conferenceViewProvider,
      Provider<ConferenceModel> conferenceModelProvider) {
    this.module = module;
    this.conferenceViewProvider = conferenceViewProvider;
    this.conferenceModelProvider = conferenceModelProvider;
  }

  @Override
  public ConferencePresenter get() {
    // The view is fetched before the model, because Java evaluates arguments left to right. In
    // DaggerConferenceComponent the view provider is the same cached one the fragment is injected
    // from, so presenter and fragment share one view.
    return Preconditions.checkNotNull(module.conferencePresenter(conferenceViewProvider.get(), conferenceModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConferenceModule_ConferencePresenterFactory create(ConferenceModule module,
      Provider<ConferenceView> conferenceViewProvider,
      Provider<ConferenceModel> conferenceModelProvider) {
    return new ConferenceModule_ConferencePresenterFactory(module, conferenceViewProvider, conferenceModelProvider);
  }

  /**
   * Direct form for callers that already hold both objects; no provider is touched.
   */
  public static ConferencePresenter proxyConferencePresenter(ConferenceModule instance,
      ConferenceView conferenceView, ConferenceModel conferenceModel) {
    return Preconditions.checkNotNull(instance.conferencePresenter(conferenceView, conferenceModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

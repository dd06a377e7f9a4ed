package app.booster.core;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the main pages: lazy load on the first show, onShow/onHide as the page is shown or hidden
 * (resume/pause and hide/show in its FragmentManager), and the page key under each spelling of the pages.
 */
public abstract class BaseFragment extends Fragment {
  private boolean loaded;
  private boolean visible;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // inject runs before super.onCreate, so injected fields are set before the framework's own
    // create step.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();
    bindViewState();
    applyLayout();
    onDataReady();
  }

  @Override
  public void onResume() {
    super.onResume();
    // A fragment that resumes while hidden stays unshown until onHiddenChanged reveals it.
    if (!isHidden()) dispatchShow();
  }

  @Override
  public void onPause() {
    super.onPause();
    dispatchHide();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Unhiding counts as a show only while resumed; otherwise the next onResume shows it.
    if (hidden) dispatchHide(); else if (isResumed()) dispatchShow();
  }

  private void dispatchShow() {
    // Resume and unhide can both fire, so this guard keeps each show and hide to one dispatch.
    if (visible) return;
    visible = true;
    // loaded is never reset, so onLazyLoad runs once per instance, even if the view is recreated.
    if (!loaded) {
      loaded = true;
      onLazyLoad();
    }
    EventReporter2.reportSimple(getPageKey());
    onVisible();
    onShow();
    onShown();
    scheduleHide();
  }

  private void dispatchHide() {
    if (!visible) return;
    visible = false;
    onHide();
  }

  public void inject() {}
  public void initView() {}
  public void bindViewState() {}
  public void applyLayout() {}
  public void onDataReady() {}
  public void onLazyLoad() {}
  public void onVisible() {}
  public void onShow() {}
  public void onShown() {}
  public void onHide() {}
  public void scheduleHide() {}

  /** Handles a back press itself (true) or not. */
  public boolean isReady() {
    return false;
  }

  /**
   * Each name falls through to the next, ending at the class's simple name. Overriding one changes
   * every name above it.
   */
  public String getPageKey() { return getPageTag(); }
  public String getPageTag() { return getPageName(); }
  public String getPageName() { return getPageId(); }
  public String getPageId() { return getClass().getSimpleName(); }
}

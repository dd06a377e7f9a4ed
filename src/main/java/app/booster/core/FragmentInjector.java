package app.booster.core;

import androidx.fragment.app.Fragment;

/** Dependency hook of the pages (BaseFragment.inject); the pages build their parts themselves, so nothing is injected. */
public final class FragmentInjector {
  private FragmentInjector() {}

  /**
   * Does nothing for any fragment.
   */
  public static void inject(Fragment fragment) {}
}

package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;
import com.app.booster.view.reveal.RevealFrameLayout;

/**
 * ViewBinding for the activity_security_scan layout.
 */
public final class SecurityScanBinding implements ViewBinding {
  
  @NonNull
  private final RevealFrameLayout rootView;

  @NonNull
  public final SecurityCheckDashboardBinding dashboard;

  @NonNull
  public final HeaderBarBinding actionBar;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ModulesBinding modules;

  @NonNull
  public final LinearLayout rootViewGroup;

  @NonNull
  public final SecurityCheckBinding2 scanner;

  private SecurityScanBinding(@NonNull RevealFrameLayout rootView,
      @NonNull SecurityCheckDashboardBinding dashboard, @NonNull HeaderBarBinding actionBar,
      @NonNull FrameLayout header, @NonNull ModulesBinding modules,
      @NonNull LinearLayout rootViewGroup, @NonNull SecurityCheckBinding2 scanner) {
    this.rootView = rootView;
    this.dashboard = dashboard;
    this.actionBar = actionBar;
    this.header = header;
    this.modules = modules;
    this.rootViewGroup = rootViewGroup;
    this.scanner = scanner;
  }

  @Override
  @NonNull
  public RevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_security_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dashboard;
      View dashboard = rootView.findViewById(id);
      if (dashboard == null) {
        break missingId;
      }
      SecurityCheckDashboardBinding binding_dashboard = SecurityCheckDashboardBinding.bind(dashboard);

      id = R.id.expandable_action_bar;
      View expandableActionBar = rootView.findViewById(id);
      if (expandableActionBar == null) {
        break missingId;
      }
      HeaderBarBinding binding_expandableActionBar = HeaderBarBinding.bind(expandableActionBar);

      id = R.id.header;
      FrameLayout header = (FrameLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.modules;
      View modules = rootView.findViewById(id);
      if (modules == null) {
        break missingId;
      }
      ModulesBinding binding_modules = ModulesBinding.bind(modules);

      id = R.id.rootViewGroup;
      LinearLayout rootViewGroup = (LinearLayout) rootView.findViewById(id);
      if (rootViewGroup == null) {
        break missingId;
      }

      id = R.id.scanner;
      View scanner = rootView.findViewById(id);
      if (scanner == null) {
        break missingId;
      }
      SecurityCheckBinding2 binding_scanner = SecurityCheckBinding2.bind(scanner);

      return new SecurityScanBinding((RevealFrameLayout) rootView, binding_dashboard,
          binding_expandableActionBar, header, binding_modules, rootViewGroup, binding_scanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

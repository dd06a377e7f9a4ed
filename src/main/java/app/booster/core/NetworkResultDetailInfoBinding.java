package app.booster.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class NetworkResultDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBarBinding expandableActionBar;

  @NonNull
  public final NetworkResultItemBinding bandwidth;

  @NonNull
  public final NetworkResultItemBinding channelInterference;

  @NonNull
  public final NetworkResultItemBinding download1gbVideo;

  @NonNull
  public final NetworkResultItemBinding externalIp;

  @NonNull
  public final NetworkResultItemBinding internalIp;

  @NonNull
  public final NetworkResultItemBinding isp;

  @NonNull
  public final NetworkResultItemBinding onlineDevices;

  @NonNull
  public final NetworkResultItemBinding packetLoss;

  @NonNull
  public final NetworkResultItemBinding send5mbFile;

  @NonNull
  public final NetworkResultItemBinding signalStrength;

  @NonNull
  public final NetworkResultItemBinding std;

  @NonNull
  public final NetworkResultItemBinding tvLatency;

  @NonNull
  public final TextView netDetectResDownloadNum;

  @NonNull
  public final TextView netDetectResDownloadTitle;

  @NonNull
  public final TextView netDetectResDownloadUnit;

  @NonNull
  public final TextView netDetectResOverNum;

  @NonNull
  public final TextView netDetectResOverTitle;

  @NonNull
  public final TextView netDetectResUploadNum;

  @NonNull
  public final TextView netDetectResUploadTitle;

  @NonNull
  public final TextView netDetectResUploadUnit;

  private NetworkResultDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBarBinding expandableActionBar, @NonNull NetworkResultItemBinding bandwidth,
      @NonNull NetworkResultItemBinding channelInterference,
      @NonNull NetworkResultItemBinding download1gbVideo,
      @NonNull NetworkResultItemBinding externalIp, @NonNull NetworkResultItemBinding internalIp,
      @NonNull NetworkResultItemBinding isp, @NonNull NetworkResultItemBinding onlineDevices,
      @NonNull NetworkResultItemBinding packetLoss,
      @NonNull NetworkResultItemBinding send5mbFile,
      @NonNull NetworkResultItemBinding signalStrength, @NonNull NetworkResultItemBinding std,
      @NonNull NetworkResultItemBinding tvLatency, @NonNull TextView netDetectResDownloadNum,
      @NonNull TextView netDetectResDownloadTitle, @NonNull TextView netDetectResDownloadUnit,
      @NonNull TextView netDetectResOverNum, @NonNull TextView netDetectResOverTitle,
      @NonNull TextView netDetectResUploadNum, @NonNull TextView netDetectResUploadTitle,
      @NonNull TextView netDetectResUploadUnit) {
    this.rootView = rootView;
    this.expandableActionBar = expandableActionBar;
    this.bandwidth = bandwidth;
    this.channelInterference = channelInterference;
    this.download1gbVideo = download1gbVideo;
    this.externalIp = externalIp;
    this.internalIp = internalIp;
    this.isp = isp;
    this.onlineDevices = onlineDevices;
    this.packetLoss = packetLoss;
    this.send5mbFile = send5mbFile;
    this.signalStrength = signalStrength;
    this.std = std;
    this.tvLatency = tvLatency;
    this.netDetectResDownloadNum = netDetectResDownloadNum;
    this.netDetectResDownloadTitle = netDetectResDownloadTitle;
    this.netDetectResDownloadUnit = netDetectResDownloadUnit;
    this.netDetectResOverNum = netDetectResOverNum;
    this.netDetectResOverTitle = netDetectResOverTitle;
    this.netDetectResUploadNum = netDetectResUploadNum;
    this.netDetectResUploadTitle = netDetectResUploadTitle;
    this.netDetectResUploadUnit = netDetectResUploadUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkResultDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkResultDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_network_result_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkResultDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandable_action_bar;
      View expandableActionBar = rootView.findViewById(id);
      if (expandableActionBar == null) {
        break missingId;
      }
      HeaderBarBinding binding_expandableActionBar = HeaderBarBinding.bind(expandableActionBar);

      id = R.id.layout_bandwidth;
      View bandwidth = rootView.findViewById(id);
      if (bandwidth == null) {
        break missingId;
      }
      NetworkResultItemBinding binding_bandwidth = NetworkResultItemBinding.bind(bandwidth);

      id = R.id.layout_channel_interference;
      View channelInterference = rootView.findViewById(id);
      if (channelInterference == null) {
        break missingId;
      }
      NetworkResultItemBinding binding_channelInterference = NetworkResultItemBinding.bind(channelInterference);

      id = R.id.layout_download_1gb_video;
      View download1gbVideo = rootView.findViewById(id);
      if (download1gbVideo == null) {
        break missingId;
      }
      NetworkResultItemBinding binding_download1gbVideo = NetworkResultItemBinding.bind(download1gbVideo);

      id = R.id.layout_external_ip;
      View externalIp = rootView.findViewById(id);
      if (externalIp == null) {
        break missingId;
      }
      NetworkResultItemBinding binding_externalIp = NetworkResultItemBinding.bind(externalIp);

      id = R.id.layout_internal_ip;
      View internalIp = rootView.findViewById(id);
      if (internalIp == null) {
        break missingId;
      }
      NetworkResultItemBinding binding_internalIp = NetworkResultItemBinding.bind(internalIp);

      id = R.id.layout_isp;
      View isp = rootView.findViewById(id);
      if (isp == null) {
        break missingId;
      }
      NetworkResultItemBinding binding_isp = NetworkResultItemBinding.bind(isp);

      id = R.id.layout_online_devices;
      View onlineDevices = rootView.findViewById(id);
      if (onlineDevices == null) {
        break missingId;
      }
      NetworkResultItemBinding binding_onlineDevices = NetworkResultItemBinding.bind(onlineDevices);

      id = R.id.layout_packet_loss;
      View packetLoss = rootView.findViewById(id);
      if (packetLoss == null) {
        break missingId;
      }
      NetworkResultItemBinding binding_packetLoss = NetworkResultItemBinding.bind(packetLoss);

      id = R.id.layout_send_5mb_file;
      View send5mbFile = rootView.findViewById(id);
      if (send5mbFile == null) {
        break missingId;
      }
      NetworkResultItemBinding binding_send5mbFile = NetworkResultItemBinding.bind(send5mbFile);

      id = R.id.layout_signal_strength;
      View signalStrength = rootView.findViewById(id);
      if (signalStrength == null) {
        break missingId;
      }
      NetworkResultItemBinding binding_signalStrength = NetworkResultItemBinding.bind(signalStrength);

      id = R.id.layout_std;
      View std = rootView.findViewById(id);
      if (std == null) {
        break missingId;
      }
      NetworkResultItemBinding binding_std = NetworkResultItemBinding.bind(std);

      id = R.id.layout_tv_latency;
      View tvLatency = rootView.findViewById(id);
      if (tvLatency == null) {
        break missingId;
      }
      NetworkResultItemBinding binding_tvLatency = NetworkResultItemBinding.bind(tvLatency);

      id = R.id.net_detect_res_download_num;
      TextView netDetectResDownloadNum = rootView.findViewById(id);
      if (netDetectResDownloadNum == null) {
        break missingId;
      }

      id = R.id.net_detect_res_download_title;
      TextView netDetectResDownloadTitle = rootView.findViewById(id);
      if (netDetectResDownloadTitle == null) {
        break missingId;
      }

      id = R.id.net_detect_res_download_unit;
      TextView netDetectResDownloadUnit = rootView.findViewById(id);
      if (netDetectResDownloadUnit == null) {
        break missingId;
      }

      id = R.id.net_detect_res_over_num;
      TextView netDetectResOverNum = rootView.findViewById(id);
      if (netDetectResOverNum == null) {
        break missingId;
      }

      id = R.id.net_detect_res_over_title;
      TextView netDetectResOverTitle = rootView.findViewById(id);
      if (netDetectResOverTitle == null) {
        break missingId;
      }

      id = R.id.net_detect_res_upload_num;
      TextView netDetectResUploadNum = rootView.findViewById(id);
      if (netDetectResUploadNum == null) {
        break missingId;
      }

      id = R.id.net_detect_res_upload_title;
      TextView netDetectResUploadTitle = rootView.findViewById(id);
      if (netDetectResUploadTitle == null) {
        break missingId;
      }

      id = R.id.net_detect_res_upload_unit;
      TextView netDetectResUploadUnit = rootView.findViewById(id);
      if (netDetectResUploadUnit == null) {
        break missingId;
      }

      return new NetworkResultDetailInfoBinding((LinearLayout) rootView, binding_expandableActionBar,
          binding_bandwidth, binding_channelInterference, binding_download1gbVideo,
          binding_externalIp, binding_internalIp, binding_isp, binding_onlineDevices,
          binding_packetLoss, binding_send5mbFile, binding_signalStrength, binding_std,
          binding_tvLatency, netDetectResDownloadNum, netDetectResDownloadTitle,
          netDetectResDownloadUnit, netDetectResOverNum, netDetectResOverTitle,
          netDetectResUploadNum, netDetectResUploadTitle, netDetectResUploadUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}

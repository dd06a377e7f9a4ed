package com.fl.ad;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.booster.core.AdCallback;

/** An FLAdLoader tied to an owner fragment: it loads only while the owner is added. */
public final class SyncFLAdLoader {
  private final FLAdLoader loader;
  private final Fragment owner;

  /**
   * owner may be null, and then the loader loads unconditionally.
   */
  private SyncFLAdLoader(FLAdLoader loader, Fragment owner) {
    this.loader = loader;
    this.owner = owner;
  }

  public void setCallback(AdCallback callback) {
    loader.setCallback(callback);
  }

  public void showAd() {
    // The load is skipped, not queued, while the owner fragment is not added; call again once it
    // is.
    if (owner == null || owner.isAdded()) loader.load();
  }

  public static class Builder {
    private final FLAdLoader.Builder builder;
    private Fragment owner;

    public Builder(Context context) {
      builder = new FLAdLoader.Builder(context);
    }

    public Builder setOwner(Fragment owner) {
      this.owner = owner;
      return this;
    }

    public Builder setExpressHeight(int height) {
      builder.setExpressHeight(height);
      return this;
    }

    /**
     * The source is passed to FLAdLoader as its placement, and the group key as its group id.
     */
    public Builder setSource(String source) {
      builder.setPlacement(source);
      return this;
    }

    public Builder setGroupKey(String groupKey) {
      builder.setGroupId(groupKey);
      return this;
    }

    public Builder setAdCount(int count) {
      builder.setAdCount(count);
      return this;
    }

    public Builder setSlotId(String slotId) {
      builder.setSlotId(slotId);
      return this;
    }

    public SyncFLAdLoader build() {
      // The owner is taken as set at build time. Later builder calls do not reach a built loader.
      return new SyncFLAdLoader(builder.build(), owner);
    }
  }
}

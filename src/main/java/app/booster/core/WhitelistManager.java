package app.booster.core;

import android.content.Context;
import android.text.TextUtils;

import com.xyz.dom.R;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 管理白名单，白名单内容从资源数组中加载。
 */
public class WhitelistManager {

  private Context             appContext; // 上下文对象（context）
  private Set<String>         whitelistSet;
  private static WhitelistManager whitelist;

  private WhitelistManager(Context context) {
    this.whitelistSet = new LinkedHashSet<String>();
    this.appContext = context.getApplicationContext();
  }

  public static WhitelistManager getInstance(Context context) {
    if (context == null) {
      throw new IllegalArgumentException(StringDecoder.decode(""));
    } else {
      if (whitelist == null) {
        synchronized (WhitelistManager.class) {
          if (whitelist == null) {
            whitelist = new WhitelistManager(context.getApplicationContext());
          }
        }
      }

      return whitelist;
    }
  }

  private void loadWhitelist() {
    String[] items = this.appContext.getResources().getStringArray(R.array.whitelist_globl);
    if (items != null && items.length != 0) {
      for(int i = 0; i < items.length; ++i) {
        if (!TextUtils.isEmpty(items[i])) {
          this.whitelistSet.add(items[i]);
        }
      }

    }
  }

  public boolean isWhitelisted(String item) {
    if (TextUtils.isEmpty(item)) {
      return false;
    } else {
      synchronized(this.whitelistSet) {
        if (this.whitelistSet.isEmpty()) {
          this.loadWhitelist();
        }

        return this.whitelistSet.contains(item);
      }
    }
  }
}

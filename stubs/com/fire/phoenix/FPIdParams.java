// Stand-in for the Phoenix keep-alive SDK (not served on Maven Central): the device ids the app hands it.
package com.fire.phoenix;

import java.util.List;

public abstract class FPIdParams {
    public abstract List<String> getImeiList();

    public abstract String getOaid();
}

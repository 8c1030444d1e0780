// Stand-in for SmartRefreshLayout 1.x's RefreshLayout type (1.x is not served here); the callers only receive it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}

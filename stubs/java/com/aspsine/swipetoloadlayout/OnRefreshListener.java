// Stand-in for the SwipeToLoadLayout library's refresh callback (not served by Maven Central).
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}

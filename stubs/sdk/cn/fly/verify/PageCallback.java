// Stand-in for MobTech's PageCallback: events of the one-tap login page.
package cn.fly.verify;

public interface PageCallback {
    void pageCallback(int code, String desc);
}

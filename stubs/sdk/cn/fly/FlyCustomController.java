// Stand-in for MobTech's FlyCustomController: the app's answers on which device data the SDK may collect.
package cn.fly;

public abstract class FlyCustomController {
    public abstract boolean isAppListDataEnable();

    public abstract boolean isLocationDataEnable();
}

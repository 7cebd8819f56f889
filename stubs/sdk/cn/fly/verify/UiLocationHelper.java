// Stand-in for MobTech's UiLocationHelper: screen positions of the one-tap login page's views (none: the page never opens).
package cn.fly.verify;

import java.util.HashMap;
import java.util.List;

public class UiLocationHelper {
    private static final UiLocationHelper INSTANCE = new UiLocationHelper();
    private final HashMap<String, List<Integer>> viewLocations = new HashMap<>();

    private UiLocationHelper() {
    }

    public static UiLocationHelper getInstance() {
        return INSTANCE;
    }

    public HashMap<String, List<Integer>> getViewLocations() {
        return viewLocations;
    }
}

// Stand-in for JPush's JPushInterface (push service, served by no registry): it only keeps the
// alias and tags it was given in memory, so tests can read them.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    public static synchronized void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static synchronized String getAlias() {
        return alias;
    }

    public static synchronized Set<String> getTags() {
        return tags;
    }
}

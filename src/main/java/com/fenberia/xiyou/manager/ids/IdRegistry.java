/*
 * Holds a fixed list of four string ids, built once in the static initializer and reached through
 * the INSTANCE singleton.
 */
package com.fenberia.xiyou.manager.ids;

import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

public final class IdRegistry {

    @NotNull
    private static final LinkedList<String> ids;
    public static final IdRegistry INSTANCE;

    /**
     * Returns the shared list itself rather than a copy, so a change made by one caller is seen by
     * every other caller.
     */
    @NotNull
    public final LinkedList<String> getIds() {
        return ids;
    }

    private IdRegistry() {
    }

    static {
        INSTANCE = new IdRegistry();
        final LinkedList<String> list = new LinkedList<>();
        list.add("b629d97d0517d6");
        list.add("b629d97d0cb521");
        list.add("b629d97d1545e6");
        list.add("b629d97d177037");
        ids = list;
    }
}

/*
 * Data model holding a list of title/key pairs and a list of menu entries, plus one process-wide
 * cached instance reached through getCache and setCache.
 */
package com.mm.framework.data.home;

import com.mm.framework.data.personal.MessageMenu;

import java.io.Serializable;
import java.util.List;

public class InitParamBean {
    private static InitParamBean cache;

    private List<NearlistBean> nearlist;
    private List<MessageMenu> indexmenus;

    public static InitParamBean getCache() {
        // Never returns null: with no cache set it returns a fresh bean whose lists are null, and
        // that bean is not stored.
        return cache != null ? cache : new InitParamBean();
    }

    public static void setCache(InitParamBean bean) {
        cache = bean;
    }

    public List<NearlistBean> getNearlist() {
        return nearlist;
    }

    public List<MessageMenu> getIndexmenus() {
        return indexmenus;
    }

    public static class NearlistBean implements Serializable {
        public String title;
        public String key;
    }
}

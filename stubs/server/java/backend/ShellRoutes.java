/* Part of the backend stand-in: the app shell (version check), the home page and its articles. */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

final class ShellRoutes {
    private ShellRoutes() {
    }

    static void register(StubServer s) {
        s.open("common/checkServiceVersion", c -> c.store.object("version"));
        s.open("activ/getBanrList2", c -> {
            String area = c.str("areaCode");
            JSONObject home = new JSONObject(true);
            home.put("beanList", c.store.where("banners", b -> area.equals(b.getString("areaCode")) || "".equals(b.getString("areaCode"))));
            home.put("onlineCustomerServiceUrl", c.store.object("home").getString("onlineCustomerServiceUrl"));
            home.put("activList", c.store.list("activities"));
            home.put("courseList", c.store.list("courses"));
            home.put("subsyList", c.store.list("clubs"));
            home.put("starMmatronList", c.store.where("mmatrons", m -> "1".equals(m.getString("star"))));
            home.put("getMstRetailProdBatchOperListBean", RetailRoutes.currentBatch(c.store));
            return home;
        });
        s.open("article/getArticleList", c -> {
            String after = c.str("queryAfterCrtTime");
            List<JSONObject> older = c.store.where("articles", a -> after.isEmpty() || a.getString("createTime").compareTo(after) < 0);
            older.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
            List<JSONObject> page = Store.page(older, 0);
            JSONObject out = new JSONObject(true);
            out.put("lastArticleCreateTime", page.isEmpty() ? "" : page.get(page.size() - 1).getString("createTime"));
            out.put("articleItem", page);
            return out;
        });
    }
}

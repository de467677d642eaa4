/* Part of the backend stand-in: flash sales (retail batches and products) and retail orders. */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class RetailRoutes {
    private RetailRoutes() {
    }

    static void register(StubServer s) {
    }

    /** The running flash-sale batch: times are epoch milliseconds (as strings), the end fixed at first use. */
    static JSONObject currentBatch(Store store) {
        JSONObject sale = store.object("flashSale");
        long now = System.currentTimeMillis();
        if (!sale.containsKey("endTime")) {
            sale.put("beginTime", String.valueOf(now - 3_600_000L));
            sale.put("endTime", String.valueOf(now + sale.getLongValue("hoursLeft") * 3_600_000L));
        }
        JSONObject batch = new JSONObject(true);
        batch.put("nowTime", String.valueOf(now));
        batch.put("beginTime", sale.getString("beginTime"));
        batch.put("endTime", sale.getString("endTime"));
        batch.put("batchCode", sale.getString("batchCode"));
        JSONArray items = new JSONArray();
        for (Object o : store.list("retailProducts")) {
            JSONObject p = (JSONObject) o;
            JSONObject item = new JSONObject(true);
            for (String k : new String[]{"mstRetailProdBaseCode", "prodName", "prodActualAmt", "prodShowAmt", "allStock"}) {
                item.put(k, p.getString(k));
            }
            item.put("picUrl", p.getJSONArray("picUrl"));
            items.add(item);
        }
        batch.put("getMstRetailProdBatchOperBeanList", items);
        return batch;
    }
}

// Part of the stand-in for the company's warehouse server, written for this project: the paged
// pick lists the app's paging sources load (data/paging/*PagingSource.kt): purchase orders,
// suppliers, bins and SKUs, filtered by the LoadPage's search items and fixed filter.
package com.beldetra.pda.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ListEndpoints {

    private final WarehouseServer server;

    ListEndpoints(WarehouseServer server) {
        this.server = server;
        server.on("/Pda/TableApi?handler=LoadPurchaseOrders", req -> page(req, "purchase_order_list_tck", "purchase_orders", null));
        server.on("/Pda/TableApi?handler=LoadSuppliers", req -> page(req, "supplier_tck", "suppliers", null));
        server.on("/Pda/TableApi?handler=LoadBins", req -> page(req, "bin_tck", "bins", req.query.get("wh_id")));
        server.on("/Item/Item/SkuList?handler=PageLoad", req -> page(req, "sku_list_tck", "skus", null));
    }

    /** One page (DataPage.pageIndex from 1, pageSize) of the rows of table that match the request's filters. */
    @SuppressWarnings("unchecked")
    private List<Object> page(WarehouseServer.Request req, String tckKey, String table, String warehouse) {
        Map<String, Object> body = req.body instanceof Map ? (Map<String, Object>) req.body : Map.of();
        Object tck = body.get("Tck");
        if (!(tck instanceof String) || ((String) tck).isEmpty()) {
            throw new WarehouseServer.Refusal("Missing table key " + tckKey + ", please log in again");
        }
        Map<String, Object> search = body.get("SearchList") instanceof Map ? (Map<String, Object>) body.get("SearchList") : Map.of();
        List<Object> items = search.get("items") instanceof List ? (List<Object>) search.get("items") : List.of();
        Object fixed = search.get("fixed_filter");
        List<Object> matches = new ArrayList<>();
        for (Object row : (List<Object>) server.data().getOrDefault(table, List.of())) {
            Map<String, Object> fields = (Map<String, Object>) row;
            boolean keep = warehouse == null || warehouse.isEmpty() || warehouse.equals(fields.get("wh_id"));
            for (Object item : items) {
                Map<String, Object> filter = (Map<String, Object>) item;
                keep &= matches(fields.get(filter.get("key")), String.valueOf(filter.get("value")), String.valueOf(filter.get("search_item_type")));
            }
            // A fixed filter reads "$key=value".
            if (fixed instanceof String && ((String) fixed).startsWith("$") && ((String) fixed).contains("=")) {
                String[] pair = ((String) fixed).substring(1).split("=", 2);
                keep &= matches(fields.get(pair[0]), pair[1], "=");
            }
            if (keep) {
                matches.add(row);
            }
        }
        Map<String, Object> dataPage = body.get("DataPage") instanceof Map ? (Map<String, Object>) body.get("DataPage") : Map.of();
        int size = Math.max(1, ((Number) dataPage.getOrDefault("pageSize", 20L)).intValue());
        int index = Math.max(1, ((Number) dataPage.getOrDefault("pageIndex", 1L)).intValue());
        int from = Math.min(matches.size(), (index - 1) * size);
        return new ArrayList<>(matches.subList(from, Math.min(matches.size(), from + size)));
    }

    /** "in": one of the comma-separated values; "like": contains, ignoring case; else equal. */
    private static boolean matches(Object field, String value, String type) {
        String text = field == null ? "" : String.valueOf(field);
        switch (type) {
            case "in":
                return List.of(value.split(",")).contains(text);
            case "like":
                return text.toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
            default:
                return text.equals(value);
        }
    }
}

// Server replacement (stand-in for the company's warehouse server), written for this project: the
// express companies, sending an order (by its express number, send-goods order or online order) and
// the express register (the collection of sent parcels handed to a company), and the allocation-in
// register (boxes of an allocation out-order arriving in this warehouse), and after-sale returns
// against sent orders. Data: data() "logistics_companies", "send_orders", "logistics_collects",
// "after_sales" and "allocations" (seed-send.json);
// goods in "skus", stock lines in "stock".
package com.beldetra.pda.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SendEndpoints {
    private final WarehouseServer server;

    SendEndpoints(WarehouseServer server) {
        this.server = server;
        server.on("/Setting/LogisticsCompany/LogisticsCompany?handler=PageLoad", this::companies);
        server.on("/Pda/WmsApi?handler=SendByLogistics", r -> send(r, "l_id"));
        server.on("/Pda/WmsApi?handler=SendByShippingOrder", r -> send(r, "io_id"));
        server.on("/Pda/WmsApi?handler=SendByOnlineOrder", r -> send(r, "so_id"));
        server.on("/WMS/Work/LogisticsCollect/LogisticsCollect?handler=Search", this::search);
        server.on("/WMS/Work/LogisticsCollect/LogisticsCollect?handler=Load", this::load);
        server.on("/WMS/Work/LogisticsCollect/LogisticsCollect?handler=Save", this::save);
        server.on("/Pda/WmsApi?handler=ScanByCondition", this::afterSaleOrders);
        server.on("/Pda/WmsApi?handler=SubmitAfterSale", this::afterSale);
        server.on("/Pda/WmsApi?handler=AllocationInInput", this::allocationBox);
        server.on("/Pda/WmsApi?handler=SaveAllocationInInput", this::allocationIn);
    }

    /** The companies whose lc_id or name holds the search text, one page of them (pageIndex from 1). */
    private Object companies(WarehouseServer.Request r) {
        String want = "";
        for (Object item : list(map(map(r.body).get("SearchList")).get("items"))) {
            want = str(map(item).get("value")).toLowerCase();
        }
        List<Object> rows = new ArrayList<>();
        for (Object o : list(server.data().get("logistics_companies"))) {
            Map<String, Object> c = map(o);
            if ((str(c.get("lc_id")) + " " + str(c.get("lc_name"))).toLowerCase().contains(want)) rows.add(c);
        }
        Map<String, Object> page = map(map(r.body).get("DataPage"));
        int size = page.isEmpty() ? 20 : (int) num(page.get("pageSize"));
        int from = page.isEmpty() ? 0 : ((int) num(page.get("pageIndex")) - 1) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    /** Sends the order that the number names (field: l_id, io_id or so_id), when it is of a chosen company and waits. */
    private Object send(WarehouseServer.Request r, String field) {
        Map<String, Object> body = map(r.body);
        String number = str(body.get("v"));
        Map<String, Object> order = null;
        for (Object o : list(server.data().get("send_orders"))) {
            Map<String, Object> candidate = map(o);
            if (number.equals(str(candidate.get(field))) && (r.warehouse == null || r.warehouse.equals(candidate.get("wh_id")))) {
                order = candidate;
            }
        }
        if (order == null) throw new WarehouseServer.Refusal("No order to send under " + number);
        List<Object> companies = list(body.get("lc_ids"));
        if (!companies.isEmpty() && !companies.contains(order.get("lc_id"))) {
            throw new WarehouseServer.Refusal("Order " + number + " goes by " + order.get("lc_name") + ", not a chosen company");
        }
        if (!"WaitSend".equals(order.get("status"))) throw new WarehouseServer.Refusal("Order " + number + " was already sent");
        order.put("status", "Sent");
        Map<String, Object> answer = new LinkedHashMap<>(order);
        List<Object> items = new ArrayList<>();
        for (Object o : list(order.get("items"))) {
            Map<String, Object> item = new LinkedHashMap<>(sku(str(map(o).get("sku_id"))));
            item.putAll(map(o));
            items.add(item);
        }
        answer.put("items", items);
        return answer;
    }

    /** The sent orders under the express number (v1), of the company (v2) when one is named. */
    private Object search(WarehouseServer.Request r) {
        Map<String, Object> body = map(r.body);
        String number = str(body.get("v1"));
        List<String> companies = str(body.get("v2")).isEmpty() ? List.of() : List.of(str(body.get("v2")).split(",\\s*"));
        List<Object> found = new ArrayList<>();
        for (Object o : list(server.data().get("send_orders"))) {
            Map<String, Object> order = map(o);
            if (number.equals(order.get("l_id")) && (companies.isEmpty() || companies.contains(str(order.get("lc_id"))))) {
                if (!"Sent".equals(order.get("status"))) throw new WarehouseServer.Refusal("Parcel " + number + " is not sent yet");
                if (order.get("l_collect_id") != null) throw new WarehouseServer.Refusal("Parcel " + number + " is already registered");
                Map<String, Object> item = new LinkedHashMap<>(order);
                item.remove("items");
                found.add(item);
            }
        }
        if (found.isEmpty()) throw new WarehouseServer.Refusal("No parcel of the chosen companies under " + number);
        return found;
    }

    /** A registered collection by its id (l_collect_id, or v1). */
    private Object load(WarehouseServer.Request r) {
        Map<String, Object> body = map(r.body);
        String id = str(body.getOrDefault("l_collect_id", body.get("v1")));
        for (Object o : list(server.data().get("logistics_collects"))) {
            if (id.equals(map(o).get("l_collect_id"))) return o;
        }
        throw new WarehouseServer.Refusal("No express register " + id);
    }

    /** Registers the parcels (items, by l_id) as handed to their companies: a new collection, or added to the one named. */
    private Object save(WarehouseServer.Request r) {
        Map<String, Object> body = map(r.body);
        List<Object> items = list(body.get("items"));
        if (items.isEmpty()) throw new WarehouseServer.Refusal("Scan a parcel first");
        List<Object> collects = list(server.data().get("logistics_collects"));
        Map<String, Object> collect = null;
        for (Object o : collects) {
            if (map(o).get("l_collect_id").equals(body.get("l_collect_id"))) collect = map(o);
        }
        if (collect == null) {
            collect = new LinkedHashMap<>();
            collect.put("l_collect_id", "LC-" + (collects.size() + 1));
            // The register's companies (lc_id: the parcels' companies joined by ","), each once, with their names in the same order.
            List<String> ids = new ArrayList<>();
            for (String id : str(body.get("lc_id")).split(",")) if (!id.isEmpty() && !ids.contains(id)) ids.add(id);
            List<String> names = new ArrayList<>();
            for (String id : ids) names.add(company(id));
            collect.put("lc_id", String.join(",", ids));
            collect.put("lc_name", String.join(",", names));
            collect.put("wh_id", r.warehouse);
            collect.put("items", new ArrayList<>());
            collects.add(collect);
        }
        for (Object o : items) {
            String number = str(map(o).get("l_id"));
            for (Object s : list(server.data().get("send_orders"))) {
                Map<String, Object> order = map(s);
                if (number.equals(order.get("l_id")) && order.get("l_collect_id") == null) {
                    order.put("l_collect_id", collect.get("l_collect_id"));
                    list(collect.get("items")).add(o);
                }
            }
        }
        return collect.get("l_collect_id");
    }

    /** The sent orders whose field v1 (l_id or so_id) is v2, as after-sales: their goods with the quantity still returnable. */
    private Object afterSaleOrders(WarehouseServer.Request r) {
        Map<String, Object> body = map(r.body);
        String field = str(body.get("v1"));
        String number = str(body.get("v2"));
        List<Object> found = new ArrayList<>();
        for (Object o : list(server.data().get("send_orders"))) {
            Map<String, Object> order = map(o);
            if (field.isEmpty() || !number.equals(str(order.get(field)))) continue;
            if (!"Sent".equals(order.get("status"))) throw new WarehouseServer.Refusal("Order " + number + " is not sent yet");
            Map<String, Object> afterSale = new LinkedHashMap<>(order);
            List<Object> items = new ArrayList<>();
            for (Object i : list(order.get("items"))) {
                Map<String, Object> item = new LinkedHashMap<>(sku(str(map(i).get("sku_id"))));
                item.put("qty", num(map(i).get("qty")) - returned(order.get("o_id"), str(map(i).get("sku_id"))));
                items.add(item);
            }
            afterSale.put("items", items);
            found.add(afterSale);
        }
        return Map.of("data", found);
    }

    /**
     * Registers the returned quantities (r_qty) against the order, refused beyond what it sent and has not had back;
     * goods taken in without an order (no-info: no o_id) are registered under the scanned number (l_id) unchecked.
     */
    private Object afterSale(WarehouseServer.Request r) {
        Map<String, Object> body = map(r.body);
        boolean noInfo = num(body.getOrDefault("o_id", 0L)) == 0;
        List<Object> returned = new ArrayList<>();
        for (Object o : list(body.get("items"))) {
            Map<String, Object> item = map(o);
            double qty = num(item.getOrDefault("r_qty", item.get("qty")));
            if (qty <= 0) continue;
            String skuId = str(item.get("sku_id"));
            double sent = 0;
            for (Object s : list(server.data().get("send_orders"))) {
                if (num(map(s).get("o_id")) != num(body.getOrDefault("o_id", 0L))) continue;
                for (Object i : list(map(s).get("items"))) {
                    if (skuId.equals(map(i).get("sku_id"))) sent += num(map(i).get("qty"));
                }
            }
            if (!noInfo && qty > sent - returned(body.get("o_id"), skuId)) {
                throw new WarehouseServer.Refusal("Only " + (sent - returned(body.get("o_id"), skuId)) + " of " + skuId + " can come back on this order");
            }
            returned.add(Map.of("sku_id", skuId, "r_qty", qty));
        }
        if (returned.isEmpty()) throw new WarehouseServer.Refusal("Scan the goods that came back");
        List<Object> afterSales = list(server.data().get("after_sales"));
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("as_id", afterSales.size() + 1);
        record.put("o_id", body.get("o_id"));
        record.put("l_id", body.get("l_id"));
        record.put("type", body.get("type"));
        record.put("question_type", body.get("question_type"));
        record.put("to_return_area", num(body.getOrDefault("sub_wh_id", 0L)) == 3);
        record.put("items", returned);
        afterSales.add(record);
        return record.get("as_id");
    }

    /** How much of the goods already came back on the order. */
    private double returned(Object orderId, String skuId) {
        double sum = 0;
        for (Object a : list(server.data().get("after_sales"))) {
            if (orderId == null || num(map(a).get("o_id")) != num(orderId)) continue;
            for (Object i : list(map(a).get("items"))) {
                if (skuId.equals(map(i).get("sku_id"))) sum += num(map(i).get("r_qty"));
            }
        }
        return sum;
    }

    /** The allocation out-order to this warehouse that holds the box (v1), of the order v2 when one is named. */
    private Map<String, Object> allocation(WarehouseServer.Request r, String box, Object orderId) {
        for (Object o : list(server.data().get("allocations"))) {
            Map<String, Object> order = map(o);
            boolean here = r.warehouse == null || r.warehouse.equals(order.get("wh_id"));
            if (here && list(order.get("boxes")).stream().anyMatch(b -> box.equals(map(b).get("pack_id")))) {
                if (orderId != null && num(orderId) != num(order.get("io_id"))) {
                    throw new WarehouseServer.Refusal("Box " + box + " is not of allocation order " + str(orderId));
                }
                if (list(order.get("in_boxes")).contains(box)) throw new WarehouseServer.Refusal("Box " + box + " is already registered in");
                return order;
            }
        }
        throw new WarehouseServer.Refusal("Box " + box + " is on no allocation order to this warehouse");
    }

    /** A scanned box, checked: its goods, its order, the order's box count and how many are in. */
    private Object allocationBox(WarehouseServer.Request r) {
        String box = str(map(r.body).get("v1"));
        Map<String, Object> order = allocation(r, box, map(r.body).get("v2"));
        Map<String, Object> answer = new LinkedHashMap<>();
        for (Object b : list(order.get("boxes"))) {
            if (box.equals(map(b).get("pack_id"))) {
                List<Object> items = new ArrayList<>();
                double qty = 0;
                for (Object i : list(map(b).get("items"))) {
                    Map<String, Object> item = new LinkedHashMap<>(sku(str(map(i).get("sku_id"))));
                    item.put("qty", map(i).get("qty"));
                    items.add(item);
                    qty += num(map(i).get("qty"));
                }
                answer.put("items", items);
                answer.put("qty", qty);
            }
        }
        answer.put("pack_id", box);
        answer.put("io_id", order.get("io_id"));
        answer.put("all_count", list(order.get("boxes")).size());
        answer.put("in_count", list(order.get("in_boxes")).size());
        return answer;
    }

    /** Registers the boxes (v1) of the order (v2) in: each box's goods become stock of this warehouse, in the box. */
    private Object allocationIn(WarehouseServer.Request r) {
        Map<String, Object> body = map(r.body);
        for (Object o : list(body.get("v1"))) {
            String box = str(o);
            Map<String, Object> order = allocation(r, box, body.get("v2"));
            for (Object b : list(order.get("boxes"))) {
                if (!box.equals(map(b).get("pack_id"))) continue;
                for (Object i : list(map(b).get("items"))) {
                    Map<String, Object> line = new LinkedHashMap<>();
                    line.put("wh_id", order.get("wh_id"));
                    line.put("bin", null);
                    line.put("pack_id", box);
                    line.put("sku_id", map(i).get("sku_id"));
                    line.put("qty", map(i).get("qty"));
                    list(server.data().get("stock")).add(line);
                }
            }
            list(order.get("in_boxes")).add(box);
        }
        return null;
    }

    private String company(String lcId) {
        for (Object o : list(server.data().get("logistics_companies"))) {
            if (lcId.equals(map(o).get("lc_id"))) return str(map(o).get("lc_name"));
        }
        return lcId;
    }

    private Map<String, Object> sku(String skuId) {
        for (Object o : list(server.data().get("skus"))) {
            if (skuId.equals(map(o).get("sku_id"))) return map(o);
        }
        return Map.of("sku_id", skuId);
    }

    private static String str(Object value) {
        return value == null ? "" : value.toString();
    }

    private static double num(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(str(value));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : Map.of();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : List.of();
    }
}

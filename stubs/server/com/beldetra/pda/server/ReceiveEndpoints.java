// Receive endpoints of the stand-in for the company's warehouse server, written for this project:
// checking a purchase order, a SKU and a bin, making new box numbers, and saving a receipt, which
// raises the stock in the bin (or box), or in a staging area (the inbound one when in_enabled is
// sent true), and the order's received quantities. Purchase orders come from
// stubs/server/seed-lists.json; goods, bins and stock from seed-catalog.json.
package com.beldetra.pda.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class ReceiveEndpoints {

    private final WarehouseServer server;
    private int receiptCount;

    ReceiveEndpoints(WarehouseServer server) {
        this.server = server;
        server.on("/Pda/WmsApi?handler=CheckPurchase", req -> purchaseOrder(order(map(req.body).get("po_id"))));
        server.on("/Pda/WmsApi?handler=CheckSku", req -> skus(String.valueOf(map(req.body).get("v1"))));
        server.on("/WMS/PurchaseIn/PurchaseIn?handler=GetBinDetail", req -> binDetail(String.valueOf(map(req.body).get("v"))));
        server.on("/WMS/PurchaseIn/PurchaseIn?handler=BuildPackid", req -> newPackIds(Integer.parseInt(String.valueOf(map(req.body).get("v")))));
        server.on("/WMS/PurchaseIn/PurchaseIn?handler=Save", req -> save(map(req.body), req.user));
    }

    /** The order with its lines as goods: the SKU's fields, the ordered qty and the received inout_qty. */
    private Map<String, Object> purchaseOrder(Map<String, Object> order) {
        Map<String, Object> answer = new LinkedHashMap<>(order);
        List<Object> items = new ArrayList<>();
        for (Object line : list(order.get("items"))) {
            Map<String, Object> item = new LinkedHashMap<>(sku(String.valueOf(map(line).get("sku_id"))));
            item.putAll(map(line));
            item.put("owner_id", order.get("owner_id"));
            item.put("owner_name", order.get("owner_name"));
            items.add(item);
        }
        answer.put("items", items);
        return answer;
    }

    /** The goods whose id or a barcode is the scanned text. */
    private List<Object> skus(String code) {
        List<Object> found = new ArrayList<>();
        for (Object item : list(server.data().get("skus"))) {
            Map<String, Object> sku = map(item);
            if (code.equalsIgnoreCase(String.valueOf(sku.get("sku_id"))) || barcodes(sku).contains(code)) {
                found.add(sku);
            }
        }
        if (found.isEmpty()) {
            throw new WarehouseServer.Refusal("Goods " + code + " do not exist");
        }
        return found;
    }

    private Map<String, Object> binDetail(String code) {
        Map<String, Object> bin = bin(code);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("bin", bin.get("bin"));
        detail.put("wh_id", bin.get("wh_id"));
        detail.put("pack_id", null);
        detail.put("status", "normal");
        detail.put("type", "bin");
        return detail;
    }

    /** count new box numbers, none of them already in stock. */
    private List<String> newPackIds(int count) {
        List<String> ids = new ArrayList<>();
        int next = ((Number) server.data().getOrDefault("receive_pack_seq", 0L)).intValue();
        while (ids.size() < count) {
            String id = String.format("RP-%05d", ++next);
            if (stockLines().stream().noneMatch(line -> id.equals(map(line).get("pack_id")))) {
                ids.add(id);
            }
        }
        server.data().put("receive_pack_seq", (long) next);
        return ids;
    }

    /** Checks every line first, then adds each to the stock and to the order's received qty. */
    private Map<String, Object> save(Map<String, Object> request, Map<String, Object> user) {
        List<Object> items = list(request.get("items"));
        if (items.isEmpty()) {
            throw new WarehouseServer.Refusal("Nothing to receive");
        }
        Map<String, Object> order = request.get("po_id") == null || Objects.equals(request.get("po_id"), 0L) ? null : order(request.get("po_id"));
        if (order != null && !"Confirmed".equals(order.get("status"))) {
            throw new WarehouseServer.Refusal("Purchase order " + order.get("po_id") + " is not confirmed");
        }
        for (Object line : items) {
            Map<String, Object> item = map(line);
            String skuId = String.valueOf(item.get("sku_id"));
            sku(skuId);
            if (order != null && orderLine(order, skuId) == null) {
                throw new WarehouseServer.Refusal("Goods " + skuId + " are not on purchase order " + order.get("po_id"));
            }
            if (item.get("bin") != null) {
                bin(String.valueOf(item.get("bin")));
            }
            if (qty(item) <= 0) {
                throw new WarehouseServer.Refusal("The quantity of " + skuId + " must be above 0");
            }
        }
        for (Object line : items) {
            Map<String, Object> item = map(line);
            String skuId = String.valueOf(item.get("sku_id"));
            String binCode = (String) item.get("bin");
            String packId = (String) item.get("to_pack_id");
            packId = packId == null || packId.isEmpty() || packId.startsWith("{") ? null : packId;
            // An existing box is added to where it stands.
            Map<String, Object> box = binCode == null ? boxLine(packId) : null;
            binCode = box != null ? (String) box.get("bin") : binCode;
            String whId = box != null ? (String) box.get("wh_id") : binCode != null ? (String) bin(binCode).get("wh_id")
                    : order != null ? (String) order.get("wh_id") : String.valueOf(list(user.get("wh_ids")).get(0));
            if (binCode == null && packId == null) {
                // To staging: the separate inbound area when in_enabled is sent true, else the main staging area.
                MoveEndpoints.stage(server, whId, Boolean.TRUE.equals(request.get("in_enabled")) ? "4" : "0", skuId, qty(item));
            } else {
                addStock(whId, binCode, packId, skuId, qty(item));
            }
            if (order != null) {
                Map<String, Object> orderLine = orderLine(order, skuId);
                orderLine.put("inout_qty", number(((Number) orderLine.get("inout_qty")).doubleValue() + qty(item)));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("type", request.get("in_type"));
        answer.put("o_id", "RI-" + ++receiptCount);
        return answer;
    }

    private void addStock(String whId, String bin, String packId, String skuId, double qty) {
        for (Object line : stockLines()) {
            Map<String, Object> stock = map(line);
            if (whId.equals(stock.get("wh_id")) && Objects.equals(bin, stock.get("bin"))
                    && Objects.equals(packId, stock.get("pack_id")) && skuId.equals(stock.get("sku_id"))) {
                stock.put("qty", number(((Number) stock.get("qty")).doubleValue() + qty));
                return;
            }
        }
        Map<String, Object> stock = new LinkedHashMap<>();
        stock.put("wh_id", whId);
        stock.put("bin", bin);
        stock.put("pack_id", packId);
        stock.put("sku_id", skuId);
        stock.put("qty", number(qty));
        stockLines().add(stock);
    }

    /** A stock line of the box, or null when no stock stands in it. */
    private Map<String, Object> boxLine(String packId) {
        for (Object line : stockLines()) {
            if (packId != null && packId.equals(map(line).get("pack_id"))) {
                return map(line);
            }
        }
        return null;
    }

    /** A received line's qty: pick_qty, or qty for a new box's line. */
    private static double qty(Map<String, Object> item) {
        Object qty = item.get("pick_qty") != null ? item.get("pick_qty") : item.get("qty");
        return qty == null ? 0 : ((Number) qty).doubleValue();
    }

    private Map<String, Object> order(Object poId) {
        for (Object item : list(server.data().get("purchase_orders"))) {
            if (String.valueOf(map(item).get("po_id")).equals(String.valueOf(poId))) {
                return map(item);
            }
        }
        throw new WarehouseServer.Refusal("Purchase order " + poId + " does not exist");
    }

    private static Map<String, Object> orderLine(Map<String, Object> order, String skuId) {
        for (Object line : list(order.get("items"))) {
            if (skuId.equalsIgnoreCase(String.valueOf(map(line).get("sku_id")))) {
                return map(line);
            }
        }
        return null;
    }

    private Map<String, Object> sku(String skuId) {
        for (Object item : list(server.data().get("skus"))) {
            if (skuId.equalsIgnoreCase(String.valueOf(map(item).get("sku_id")))) {
                return map(item);
            }
        }
        throw new WarehouseServer.Refusal("Goods " + skuId + " do not exist");
    }

    private Map<String, Object> bin(String code) {
        for (Object item : list(server.data().get("bins"))) {
            if (code.equalsIgnoreCase(String.valueOf(map(item).get("bin")))) {
                return map(item);
            }
        }
        throw new WarehouseServer.Refusal("Bin " + code + " does not exist");
    }

    private List<Object> stockLines() {
        return list(server.data().get("stock"));
    }

    private static List<Object> barcodes(Map<String, Object> sku) {
        return sku.get("barcodes") == null ? List.of() : list(sku.get("barcodes"));
    }

    /** Whole quantities stay Longs, as the seed's are. */
    private static Object number(double value) {
        return value == Math.rint(value) ? (Object) (long) value : (Object) value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return (List<Object>) value;
    }
}

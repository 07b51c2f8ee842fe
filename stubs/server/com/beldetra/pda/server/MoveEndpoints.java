// Server replacement (stand-in for the company's warehouse server): the stock moves of put-away,
// move box and move goods, and the bin and box checks (the stock lines come from StockEndpoints). Stock lives
// in data() "stock" as lines {wh_id, bin, pack_id, sku_id, qty}; goods in "skus", bins in "bins".
package com.beldetra.pda.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class MoveEndpoints {
    private final WarehouseServer server;

    MoveEndpoints(WarehouseServer server) {
        this.server = server;
        server.on("/Pda/WmsApi?handler=CheckBin", r -> Map.of("bin", bin(str(map(r.body).get("bin")))));
        server.on("/Pda/WmsApi?handler=CheckBox", r -> box(str(map(r.body).get("pack_id"))));
        server.on("/Pda/WmsApi?handler=OpenPackToBin", r -> openPackToBin(map(r.body)));
        server.on("/Pda/WmsApi?handler=GetMoveItem", r -> moveItem(map(r.body)));
        server.on("/Pda/WmsApi?handler=SaveMovePack", r -> saveMovePack(list(r.body)));
        server.on("/Pda/WmsApi?handler=GetPickItem", r -> pickItems(map(r.body)));
        server.on("/Pda/WmsApi?handler=PickPacks", r -> pickPacks(map(r.body)));
    }

    /** Box put-away: the whole box onto the bin; unboxing (items given): the items out of the box, loose into the bin. */
    private Object openPackToBin(Map<String, Object> request) {
        String pack = str(request.get("pack_id"));
        String bin = bin(str(request.get("to_bin")));
        box(pack);
        List<Object> items = list(request.getOrDefault("items", List.of()));
        if (items.isEmpty()) {
            lines().stream().filter(l -> pack.equals(l.get("pack_id"))).forEach(l -> l.put("bin", bin));
        }
        for (Object o : items) {
            Map<String, Object> item = map(o);
            move(null, pack, str(item.get("sku_id")), num(item.get("qty")), bin, null);
        }
        return null;
    }

    /** One box's move to a bin, checked, as SaveMovePack takes it back. */
    private Object moveItem(Map<String, Object> request) {
        if (!"bin".equals(request.get("move_to"))) {
            throw new WarehouseServer.Refusal("Choose a bin to move the box to");
        }
        Map<String, Object> item = box(str(request.get("pack_id")));
        item.put("from_bin", item.get("bin"));
        item.put("to_bin", bin(str(request.get("to_bin"))));
        item.put("move_to", "bin");
        return item;
    }

    private Object saveMovePack(List<Object> items) {
        for (Object o : items) {
            Map<String, Object> item = map(o);
            String pack = str(item.get("pack_id"));
            String bin = bin(str(item.get("to_bin")));
            box(pack);
            lines().stream().filter(l -> pack.equals(l.get("pack_id"))).forEach(l -> l.put("bin", bin));
        }
        return null;
    }

    /** One move of goods, checked against the source's stock, as PickPacks takes it back. */
    private Object pickItems(Map<String, Object> request) {
        String skuId = str(request.get("sku_id"));
        if (sku(skuId).isEmpty()) {
            throw new WarehouseServer.Refusal("Goods " + skuId + " do not exist");
        }
        String fromPack = "pack".equals(request.get("pick_from")) ? box(str(request.get("from_pack_id"))).get("pack_id").toString() : null;
        String fromBin = fromPack == null ? bin(str(request.get("from_bin"))) : null;
        double qty = Double.parseDouble(str(request.get("pick_qty")));
        if (available(fromBin, fromPack, skuId) < qty) {
            throw new WarehouseServer.Refusal("Not enough stock of " + skuId);
        }
        Map<String, Object> item = new LinkedHashMap<>(sku(skuId));
        item.putAll(request);
        item.put("pick_qty", qty);
        if ("bin".equals(request.get("pick_to"))) {
            bin(str(request.get("to_bin")));
        }
        return List.of(item);
    }

    /** Saves moves of goods: each item's pick_qty from its source bin or box (else its own line) to its target. */
    private Object pickPacks(Map<String, Object> request) {
        for (Object o : list(request.get("items"))) {
            Map<String, Object> item = map(o);
            String fromPack = text(item.get("from_pack_id"));
            String fromBin = text(item.get("from_bin"));
            if (fromPack == null && fromBin == null) {
                fromPack = text(item.get("pack_id"));
                fromBin = text(item.get("bin"));
            }
            String toPack = text(item.get("to_pack_id"));
            move(fromBin, fromPack, str(item.get("sku_id")), num(item.get("pick_qty")), toPack == null ? bin(str(item.get("to_bin"))) : null, toPack);
        }
        return null;
    }

    /** Takes qty of the goods from a bin's loose stock or from a box, and adds it loose to a bin or into a box. */
    private void move(String fromBin, String fromPack, String skuId, double qty, String toBin, String toPack) {
        if (available(fromBin, fromPack, skuId) < qty) {
            throw new WarehouseServer.Refusal("Not enough stock of " + skuId);
        }
        String wh = null;
        double left = qty;
        for (Map<String, Object> line : lines()) {
            if (left > 0 && holds(line, fromBin, fromPack, skuId)) {
                double take = Math.min(left, num(line.get("qty")));
                line.put("qty", num(line.get("qty")) - take);
                left -= take;
                wh = str(line.get("wh_id"));
                toBin = toBin != null ? toBin : str(line.get("bin"));
            }
        }
        for (Map<String, Object> line : lines()) {
            if (Objects.equals(line.get("pack_id"), toPack) && str(line.get("bin")).equals(toBin) && skuId.equals(line.get("sku_id"))) {
                line.put("qty", num(line.get("qty")) + qty);
                return;
            }
        }
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("wh_id", wh);
        line.put("bin", toBin);
        line.put("pack_id", toPack);
        line.put("sku_id", skuId);
        line.put("qty", qty);
        list(server.data().get("stock")).add(line);
    }

    private double available(String bin, String pack, String skuId) {
        return lines().stream().filter(l -> holds(l, bin, pack, skuId)).mapToDouble(l -> num(l.get("qty"))).sum();
    }

    /** Whether the line holds the goods in the box, or loose in the bin when no box is named. */
    private static boolean holds(Map<String, Object> line, String bin, String pack, String skuId) {
        return skuId.equals(line.get("sku_id")) && Objects.equals(line.get("pack_id"), pack) && (pack != null || str(line.get("bin")).equals(bin));
    }

    /** The bin, refused when no warehouse has it. */
    private String bin(String bin) {
        for (Object o : list(server.data().get("bins"))) {
            if (bin.equals(map(o).get("bin"))) {
                return bin;
            }
        }
        throw new WarehouseServer.Refusal("Bin " + bin + " does not exist");
    }

    /** The box's place (pack_id, bin, wh_id), refused when no stock stands in it. */
    private Map<String, Object> box(String pack) {
        for (Map<String, Object> line : lines()) {
            if (pack.equals(line.get("pack_id")) && num(line.get("qty")) > 0) {
                Map<String, Object> box = new LinkedHashMap<>();
                box.put("pack_id", pack);
                box.put("bin", line.get("bin"));
                box.put("wh_id", line.get("wh_id"));
                return box;
            }
        }
        throw new WarehouseServer.Refusal("Box " + pack + " does not exist");
    }

    private Map<String, Object> sku(String skuId) {
        for (Object o : list(server.data().get("skus"))) {
            Map<String, Object> sku = map(o);
            if (skuId.equals(sku.get("sku_id")) || list(sku.getOrDefault("barcodes", List.of())).contains(skuId)) {
                return sku;
            }
        }
        return Map.of();
    }

    private List<Map<String, Object>> lines() {
        List<Map<String, Object>> lines = new ArrayList<>();
        list(server.data().get("stock")).forEach(o -> lines.add(map(o)));
        return lines;
    }

    private static String str(Object value) {
        return value == null ? "" : value.toString();
    }

    /** The value as text, null when it is missing or empty. */
    private static String text(Object value) {
        return str(value).isEmpty() ? null : str(value);
    }

    private static double num(Object value) {
        return value == null ? 0 : value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return value == null ? Map.of() : (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value == null ? new ArrayList<>() : (List<Object>) value;
    }
}

// Server replacement (stand-in for the company's warehouse server): the stock moves of put-away,
// move box and move goods, and the bin and box checks (the stock lines come from StockEndpoints). Stock lives
// in data() "stock" as lines {wh_id, bin, pack_id, sku_id, qty}; goods in "skus", bins in "bins"; the stock of
// the staging areas in "staging" as lines {wh_id, pick_from, sku_id, qty}, pick_from being the area's code
// that the app sends as pick_from or pick_to ("0" main, "2" sale return, "3" defective, "4" in).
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
        server.on("/Pda/WmsApi?handler=GetPickItem", r -> pickItems(map(r.body), r.warehouse));
        server.on("/Pda/WmsApi?handler=PickPacks", r -> pickPacks(map(r.body), r.warehouse));
        server.on("/Pda/WmsApi?handler=LoadRecommendBin", r -> recommendBin(str(map(r.body).get("v1")), r.warehouse));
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
            move(null, null, null, pack, str(item.get("sku_id")), num(item.get("qty")), null, bin, null);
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

    /** One move of goods, checked against the source's stock (a box, a bin or a staging area), as PickPacks takes it back. */
    private Object pickItems(Map<String, Object> request, String wh) {
        String skuId = str(request.get("sku_id"));
        if (sku(skuId).isEmpty()) {
            throw new WarehouseServer.Refusal("Goods " + skuId + " do not exist");
        }
        String fromPack = "pack".equals(request.get("pick_from")) ? box(str(request.get("from_pack_id"))).get("pack_id").toString() : null;
        String fromArea = area(request.get("pick_from"));
        String fromBin = fromPack == null && fromArea == null ? bin(str(request.get("from_bin"))) : null;
        double qty = Double.parseDouble(str(request.get("pick_qty")));
        if (available(wh, fromArea, fromBin, fromPack, skuId) < qty) {
            throw new WarehouseServer.Refusal("Not enough stock of " + skuId);
        }
        Map<String, Object> item = new LinkedHashMap<>(sku(skuId));
        item.putAll(request);
        item.put("pick_qty", qty);
        if ("bin".equals(request.get("pick_to"))) {
            bin(str(request.get("to_bin")));
        } else if ("oldpack".equals(request.get("pick_to"))) {
            box(str(request.get("to_pack_id")));
        }
        return List.of(item);
    }

    /**
     * Saves moves of goods: each item's pick_qty from its staging area (pick_from), source bin or box (else its own
     * line) to its target: a staging area (pick_to), a box (an existing one, "oldpack", where it stands) or a bin.
     * An opened box's line (from_pack_id, no target, no pick_qty) goes loose into the box's bin.
     */
    private Object pickPacks(Map<String, Object> request, String wh) {
        for (Object o : list(request.get("items"))) {
            Map<String, Object> item = map(o);
            String fromArea = area(item.get("pick_from"));
            String fromPack = text(item.get("from_pack_id"));
            String fromBin = text(item.get("from_bin"));
            if (fromArea == null && fromPack == null && fromBin == null) {
                fromPack = text(item.get("pack_id"));
                fromBin = text(item.get("bin"));
            }
            String toArea = area(item.get("pick_to"));
            String toPack = text(item.get("to_pack_id"));
            boolean opened = toArea == null && toPack == null && text(item.get("to_bin")) == null && fromPack != null;
            String toBin = "oldpack".equals(item.get("pick_to")) ? str(box(toPack).get("bin"))
                    : toArea == null && toPack == null && !opened ? bin(str(item.get("to_bin"))) : null;
            double qty = opened && item.get("pick_qty") == null ? num(item.get("qty")) : num(item.get("pick_qty"));
            move(wh, fromArea, fromBin, fromPack, str(item.get("sku_id")), qty, toArea, toBin, toPack);
        }
        return null;
    }

    /** The bin of the warehouse that holds the most of the goods loose, as LoadRecommendBin's one row. */
    private Object recommendBin(String skuId, String wh) {
        Map<String, Double> bins = new LinkedHashMap<>();
        for (Map<String, Object> line : lines()) {
            if (line.get("pack_id") == null && Objects.equals(line.get("wh_id"), wh) && str(sku(skuId).get("sku_id")).equals(line.get("sku_id"))) {
                bins.merge(str(line.get("bin")), num(line.get("qty")), Double::sum);
            }
        }
        return bins.entrySet().stream().filter(e -> e.getValue() > 0).max(Map.Entry.comparingByValue())
                .map(e -> List.of(Map.of("bin", e.getKey()))).orElse(List.of());
    }

    /**
     * Takes qty of the goods from a staging area of the warehouse wh, a bin's loose stock or a box, and adds it to a
     * staging area, loose to a bin or into a box.
     */
    private void move(String wh, String fromArea, String fromBin, String fromPack, String skuId, double qty, String toArea, String toBin, String toPack) {
        if (available(wh, fromArea, fromBin, fromPack, skuId) < qty) {
            throw new WarehouseServer.Refusal("Not enough stock of " + skuId);
        }
        double left = qty;
        for (Map<String, Object> line : fromArea != null ? staging() : lines()) {
            if (left > 0 && (fromArea != null ? staged(line, wh, fromArea, skuId) : holds(line, fromBin, fromPack, skuId))) {
                double take = Math.min(left, num(line.get("qty")));
                line.put("qty", num(line.get("qty")) - take);
                left -= take;
                wh = str(line.get("wh_id"));
                toBin = toBin != null || toArea != null ? toBin : str(line.get("bin"));
            }
        }
        if (toArea != null) {
            stage(server, wh, toArea, skuId, qty);
            return;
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

    private double available(String wh, String area, String bin, String pack, String skuId) {
        if (area != null) {
            return staging().stream().filter(l -> staged(l, wh, area, skuId)).mapToDouble(l -> num(l.get("qty"))).sum();
        }
        return lines().stream().filter(l -> holds(l, bin, pack, skuId)).mapToDouble(l -> num(l.get("qty"))).sum();
    }

    /** Adds qty of the goods to the staging area of the warehouse wh (a move, or a receipt to staging). */
    static void stage(WarehouseServer server, String wh, String area, String skuId, double qty) {
        for (Object o : list(server.data().computeIfAbsent("staging", k -> new ArrayList<>()))) {
            Map<String, Object> line = map(o);
            if (staged(line, wh, area, skuId)) {
                line.put("qty", num(line.get("qty")) + qty);
                return;
            }
        }
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("wh_id", wh);
        line.put("pick_from", area);
        line.put("sku_id", skuId);
        line.put("qty", qty);
        list(server.data().get("staging")).add(line);
    }

    /** Whether the staging line holds the goods in the area of the warehouse. */
    private static boolean staged(Map<String, Object> line, String wh, String area, String skuId) {
        return skuId.equals(line.get("sku_id")) && area.equals(line.get("pick_from")) && Objects.equals(line.get("wh_id"), wh);
    }

    /** The staging area's code that pick_from or pick_to names, null for a bin or a box. */
    private static String area(Object code) {
        return List.of("0", "2", "3", "4").contains(str(code)) ? str(code) : null;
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

    private List<Map<String, Object>> staging() {
        List<Map<String, Object>> lines = new ArrayList<>();
        list(server.data().get("staging")).forEach(o -> lines.add(map(o)));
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

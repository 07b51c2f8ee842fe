// Wave and seed endpoints of the server replacement (stand-in for the company's warehouse server,
// written for this project): lists the waves of the app's warehouse and owner, makes order pick and
// auto allocation waves, picks a wave line by line or by box (lowering the shared stock; a pick-seed
// wave's pick seeds its slots at once), binds
// carts and print commands, ends the pick, and seeds the picked goods into the slots of the wave's
// orders. Data: seed-wave.json, seed-catalog.json.
package com.beldetra.pda.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class WaveEndpoints {

    private final WarehouseServer server;

    WaveEndpoints(WarehouseServer server) {
        this.server = server;
        server.on("/Pda/TableApi?handler=LoadWaves", r -> loadWaves(map(r.body), r));
        server.on("/Pda/WmsApi?handler=CreateOrderPickWave", r -> createOrderPickWave(str(map(r.body).get("v"))));
        server.on("/WMS/Work/Wave/Wave?handler=CreateAutoAllocation", r -> createAutoAllocation(map(r.body)));
        server.on("/Pda/WmsApi?handler=LoadPickWave", r -> pickWave(wave(map(r.body).get("v"))));
        server.on("/Pda/WmsApi?handler=PickWave", r -> pick(map(r.body)));
        server.on("/Pda/WmsApi?handler=EndPickWave", r -> endPick(wave(map(r.body).get("v"))));
        server.on("/Pda/WmsApi?handler=BindCart", r -> bindCart(map(r.body)));
        server.on("/WMS/Work/WavePrint/WavePrint?handler=SetPrinterCommand", r -> {
            wave(map(r.body).get("w_id")).put("printer_command", map(r.body).get("command"));
            return null;
        });
        server.on("/Pda/WmsApi?handler=LoadSeedWave", r -> seedWave(map(r.body)));
        server.on("/Pda/WmsApi?handler=LoadPickSeed", r -> pickWave(wave(map(r.body).get("v"))));
        server.on("/Pda/WmsApi?handler=SubmitSeed", r -> submitSeed(map(r.body)));
        server.on("/Pda/WmsApi?handler=FinishSeed", r -> finishSeed(wave(map(r.body).get("w_id"))));
    }

    // ---- wave list ----

    /** The waves of the request's warehouse and owner (a wave without an owner is any owner's) that pass its search items. */
    private List<Object> loadWaves(Map<String, Object> page, WarehouseServer.Request request) {
        List<Object> found = new ArrayList<>();
        boolean anyOwner = num(request.owner).doubleValue() <= 0;
        for (Map<String, Object> wave : list("waves")) {
            boolean match = (request.warehouse == null || request.warehouse.equals(str(wave.get("wh_id"))))
                    && (anyOwner || wave.get("owner_id") == null || str(wave.get("owner_id")).equals(request.owner));
            Map<String, Object> search = map(page.getOrDefault("SearchList", Map.of()));
            for (Map<String, Object> item : maps(search.getOrDefault("items", List.of()))) {
                String key = str(item.get("key")), value = str(item.get("value"));
                String own = str(wave.get(key));
                match &= switch (str(item.get("search_item_type"))) {
                    case "in" -> List.of(value.split(",")).contains(own);
                    case "like" -> own.toLowerCase().contains(value.toLowerCase());
                    default -> own.equals(value);
                };
            }
            if (match) {
                found.add(waveItem(wave));
            }
        }
        Map<String, Object> dataPage = map(page.getOrDefault("DataPage", Map.of()));
        int size = num(dataPage.getOrDefault("pageSize", 20L)).intValue();
        int from = Math.max(num(dataPage.getOrDefault("pageIndex", 1L)).intValue() - 1, 0) * size;
        return from >= found.size() ? List.of() : found.subList(from, Math.min(found.size(), from + size));
    }

    private Map<String, Object> waveItem(Map<String, Object> wave) {
        Map<String, Object> item = new LinkedHashMap<>(wave);
        List<Map<String, Object>> lines = maps(wave.get("items"));
        item.remove("items");
        item.remove("inouts");
        item.put("io_count", maps(wave.get("inouts")).size());
        item.put("item_count", lines.size());
        item.put("item_qty", lines.stream().mapToDouble(l -> num(l.get("qty")).doubleValue()).sum());
        return item;
    }

    private Map<String, Object> newWave(String type, String whId) {
        long id = list("waves").stream().mapToLong(w -> num(w.get("w_id")).longValue()).max().orElse(5000) + 1;
        Map<String, Object> wave = new LinkedHashMap<>();
        wave.put("w_id", id);
        wave.put("name", "W-" + id);
        wave.put("status", "WaitPick");
        wave.put("type", type);
        wave.put("pick_type", "Single");
        wave.put("seed_type", type.equals("Order") ? "PickSeed" : "");
        wave.put("wh_id", whId);
        wave.put("items", new ArrayList<>());
        wave.put("inouts", new ArrayList<>());
        rawList("waves").add(wave);
        return wave;
    }

    /** An order pick wave made of the order whose express number is given; the order leaves the pool. */
    private Map<String, Object> createOrderPickWave(String expressNo) {
        Map<String, Object> order = list("express_orders").stream().filter(o -> expressNo.equalsIgnoreCase(str(o.get("l_id"))))
                .findFirst().orElseThrow(() -> new WarehouseServer.Refusal("No order with express number " + expressNo));
        rawList("express_orders").remove(order);
        Map<String, Object> wave = newWave("Order", str(order.get("wh_id")));
        List<Object> slots = new ArrayList<>();
        for (Map<String, Object> line : maps(order.get("items"))) {
            lines(wave).add(line(str(line.get("sku_id")), str(line.get("bin")), num(line.get("qty"))));
            slots.add(new LinkedHashMap<>(Map.of("sku_id", line.get("sku_id"), "qty", line.get("qty"), "seeded", 0L)));
        }
        Map<String, Object> inout = new LinkedHashMap<>(order);
        inout.put("wave_idx", 0L);
        inout.put("items", slots);
        rawOf(wave, "inouts").add(inout);
        return waveItem(wave);
    }

    /** An allocation wave gathering the demands of the chosen warehouse; they leave the pool. */
    private Map<String, Object> createAutoAllocation(Map<String, Object> request) {
        String to = str(request.get("link_wh_id"));
        List<Map<String, Object>> demands = list("allocation_demands").stream().filter(d -> to.equals(str(d.get("link_wh_id")))).toList();
        if (demands.isEmpty()) {
            throw new WarehouseServer.Refusal("Nothing to allocate to " + to);
        }
        Map<String, Object> wave = newWave("AutoAllocation", str(demands.get(0).get("wh_id")));
        wave.put("link_wh_id", to);
        wave.put("link_sub_wh_id", request.get("link_sub_wh_id"));
        for (Map<String, Object> demand : demands) {
            lines(wave).add(line(str(demand.get("sku_id")), str(demand.get("bin")), num(demand.get("qty"))));
            rawList("allocation_demands").remove(demand);
        }
        return waveItem(wave);
    }

    private static Map<String, Object> line(String sku, String bin, Number qty) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("sku_id", sku);
        line.put("bin", bin);
        line.put("pack_id", null);
        line.put("qty", qty);
        line.put("picked", 0L);
        return line;
    }

    // ---- pick ----

    /** The wave with its next line to pick (pick_item), none once every line is picked or skipped. */
    private Map<String, Object> pickWave(Map<String, Object> wave) {
        Map<String, Object> answer = waveItem(wave);
        answer.put("pick_item", nextItem(wave));
        answer.put("inouts", seedInouts(wave));
        return answer;
    }

    private Map<String, Object> nextItem(Map<String, Object> wave) {
        List<Map<String, Object>> lines = lines(wave);
        for (int i = 0; i < lines.size(); i++) {
            Map<String, Object> line = lines.get(i);
            double left = num(line.get("qty")).doubleValue() - num(line.get("picked")).doubleValue();
            if (left > 0 && !Boolean.TRUE.equals(line.get("skipped"))) {
                Map<String, Object> item = new LinkedHashMap<>(sku(str(line.get("sku_id"))));
                item.put("wi_id", (long) i + 1);
                item.put("w_id", wave.get("w_id"));
                item.put("from_bin", line.get("bin"));
                item.put("from_pack_id", line.get("pack_id"));
                item.put("pick_from", "bin");
                item.put("pick_qty", left);
                item.put("seed_list", seedSlots(wave, str(line.get("sku_id"))));
                return item;
            }
        }
        return null;
    }

    /** The order slots still waiting for a SKU: where a pick-seed wave's pick goes. */
    private List<Object> seedSlots(Map<String, Object> wave, String sku) {
        List<Object> slots = new ArrayList<>();
        for (Map<String, Object> inout : maps(wave.get("inouts"))) {
            for (Map<String, Object> slot : maps(inout.get("items"))) {
                double left = num(slot.get("qty")).doubleValue() - num(slot.get("seeded")).doubleValue();
                if (sku.equalsIgnoreCase(str(slot.get("sku_id"))) && left > 0) {
                    slots.add(new LinkedHashMap<>(Map.of("sku_id", slot.get("sku_id"), "qty", left, "seeded_qty", slot.get("seeded"),
                            "io_id", inout.get("io_id"), "wave_idx", inout.get("wave_idx"))));
                }
            }
        }
        return slots;
    }

    /** Seeds a pick's seed list (qty per order slot) into the wave's slots, no more than was picked. */
    private void seedPicked(Map<String, Object> wave, String sku, double picked, List<Map<String, Object>> seeds) {
        double total = 0;
        List<Map<String, Object>> slots = new ArrayList<>();
        for (Map<String, Object> seed : seeds) {
            Map<String, Object> slot = maps(wave.get("inouts")).stream().filter(io -> str(io.get("io_id")).equals(str(seed.get("io_id"))))
                    .flatMap(io -> maps(io.get("items")).stream()).filter(s -> sku.equalsIgnoreCase(str(s.get("sku_id")))).findFirst()
                    .orElseThrow(() -> new WarehouseServer.Refusal("SKU " + sku + " is not in order " + str(seed.get("io_id"))));
            total += num(seed.get("qty")).doubleValue();
            if (num(slot.get("seeded")).doubleValue() + num(seed.get("qty")).doubleValue() > num(slot.get("qty")).doubleValue() || total > picked) {
                throw new WarehouseServer.Refusal("No " + sku + " left to seed");
            }
            slots.add(slot);
        }
        for (int i = 0; i < slots.size(); i++) {
            slots.get(i).put("seeded", num(slots.get(i).get("seeded")).doubleValue() + num(seeds.get(i).get("qty")).doubleValue());
        }
    }

    /**
     * Picks qty of a line from its bin (lowering stock) and seeds its seed list into the order slots;
     * qty -1 skips the line. Answers the next line.
     */
    private Map<String, Object> pick(Map<String, Object> request) {
        Map<String, Object> wave = wave(request.get("w_id"));
        Map<String, Object> shown = map(request.getOrDefault("show_item", Map.of()));
        if ("pack".equals(str(request.get("pick_from")))) {
            return pickBox(wave, str(request.get("from_pack_id")), shown);
        }
        String sku = str(request.get("sku_id"));
        Map<String, Object> line = shown.get("wi_id") != null ? lines(wave).get(num(shown.get("wi_id")).intValue() - 1)
                : lines(wave).stream().filter(l -> sku.equalsIgnoreCase(str(l.get("sku_id")))
                    && num(l.get("picked")).doubleValue() < num(l.get("qty")).doubleValue()).findFirst().orElse(null);
        if (line == null || !sku.equalsIgnoreCase(str(line.get("sku_id")))) {
            throw new WarehouseServer.Refusal("SKU " + sku + " is not in wave " + wave.get("w_id"));
        }
        double qty = num(request.get("pick_qty")).doubleValue();
        if (qty < 0 && num(line.get("picked")).doubleValue() >= num(line.get("qty")).doubleValue()) {
            throw new WarehouseServer.Refusal("Everything of wave " + wave.get("w_id") + " is picked");
        } else if (qty < 0) {
            line.put("skipped", true);
        } else {
            double left = num(line.get("qty")).doubleValue() - num(line.get("picked")).doubleValue();
            if (qty == 0 || qty > left) {
                throw new WarehouseServer.Refusal("Quantity " + qty + " is wrong, " + left + " left to pick");
            }
            String bin = str(request.get("from_bin")).isEmpty() ? str(line.get("bin")) : str(request.get("from_bin"));
            Map<String, Object> stock = list("stock").stream().filter(s -> str(wave.get("wh_id")).equals(str(s.get("wh_id")))
                    && bin.equalsIgnoreCase(str(s.get("bin"))) && Objects.equals(line.get("pack_id"), s.get("pack_id"))
                    && sku.equalsIgnoreCase(str(s.get("sku_id")))).findFirst().orElse(null);
            if (stock == null || num(stock.get("qty")).doubleValue() < qty) {
                throw new WarehouseServer.Refusal("Not enough " + sku + " in bin " + bin);
            }
            seedPicked(wave, sku, qty, maps(request.get("seed_list")));
            stock.put("qty", num(stock.get("qty")).doubleValue() - qty);
            line.put("picked", num(line.get("picked")).doubleValue() + qty);
        }
        wave.put("status", "Picking");
        return nextItem(wave);
    }

    /**
     * Picks a box (pick_from "pack"): each SKU it holds goes to a wave line of that SKU still to pick
     * (the shown line first), as much as the line lacks, out of the box's stock. Answers the next line.
     */
    private Map<String, Object> pickBox(Map<String, Object> wave, String box, Map<String, Object> shown) {
        boolean picked = false;
        for (Map<String, Object> stock : list("stock")) {
            String sku = str(stock.get("sku_id"));
            if (!box.equalsIgnoreCase(str(stock.get("pack_id"))) || !str(wave.get("wh_id")).equals(str(stock.get("wh_id")))) {
                continue;
            }
            Map<String, Object> line = null;
            for (int i = 0; i < lines(wave).size(); i++) {
                Map<String, Object> l = lines(wave).get(i);
                if (sku.equalsIgnoreCase(str(l.get("sku_id"))) && num(l.get("picked")).doubleValue() < num(l.get("qty")).doubleValue()
                        && (line == null || str(shown.get("wi_id")).equals(String.valueOf(i + 1)))) {
                    line = l;
                }
            }
            double qty = line == null ? 0 : Math.min(num(stock.get("qty")).doubleValue(),
                    num(line.get("qty")).doubleValue() - num(line.get("picked")).doubleValue());
            if (qty > 0) {
                stock.put("qty", num(stock.get("qty")).doubleValue() - qty);
                line.put("picked", num(line.get("picked")).doubleValue() + qty);
                picked = true;
            }
        }
        if (!picked) {
            throw new WarehouseServer.Refusal("Box " + box + " holds nothing of wave " + wave.get("w_id"));
        }
        wave.put("status", "Picking");
        return nextItem(wave);
    }

    /** Ends the pick: waves with seed slots wait for seeding, the cart stays bound to the wave. */
    private Object endPick(Map<String, Object> wave) {
        wave.put("status", maps(wave.get("inouts")).isEmpty() ? "Picked" : "WaitSeed");
        return null;
    }

    private Object bindCart(Map<String, Object> request) {
        Map<String, Object> wave = wave(request.get("w_id"));
        String code = str(request.get("cart"));
        Map<String, Object> cart = list("carts").stream().filter(c -> code.equalsIgnoreCase(str(c.get("cart")))).findFirst()
                .orElseThrow(() -> new WarehouseServer.Refusal("No cart " + code));
        if (cart.get("w_id") != null && !Objects.equals(str(cart.get("w_id")), str(wave.get("w_id")))) {
            throw new WarehouseServer.Refusal("Cart " + code + " is bound to wave " + str(cart.get("w_id")));
        }
        cart.put("w_id", wave.get("w_id"));
        wave.put("cart", cart.get("cart"));
        return null;
    }

    // ---- seed ----

    /** The seed wave, by its id or by the cart bound to it, with its orders (slots) and their goods. */
    private Map<String, Object> seedWave(Map<String, Object> request) {
        Map<String, Object> wave;
        if (request.get("cart") != null) {
            String code = str(request.get("cart"));
            wave = list("waves").stream().filter(w -> code.equalsIgnoreCase(str(w.get("cart")))).findFirst()
                    .orElseThrow(() -> new WarehouseServer.Refusal("No wave on cart " + code));
        } else {
            wave = wave(request.get("w_id"));
        }
        return pickWave(wave);
    }

    private List<Object> seedInouts(Map<String, Object> wave) {
        List<Object> inouts = new ArrayList<>();
        for (Map<String, Object> inout : maps(wave.get("inouts"))) {
            Map<String, Object> shown = new LinkedHashMap<>(inout);
            List<Object> items = new ArrayList<>();
            double qty = 0, seeded = 0;
            for (Map<String, Object> slot : maps(inout.get("items"))) {
                Map<String, Object> item = new LinkedHashMap<>(sku(str(slot.get("sku_id"))));
                item.put("qty", slot.get("qty"));
                item.put("seeded_qty", slot.get("seeded"));
                item.put("io_id", inout.get("io_id"));
                items.add(item);
                qty += num(slot.get("qty")).doubleValue();
                seeded += num(slot.get("seeded")).doubleValue();
            }
            shown.put("w_id", wave.get("w_id"));
            shown.put("wh_id", wave.get("wh_id"));
            shown.put("qty", qty);
            shown.put("seeded_qty", seeded);
            shown.put("items", items);
            shown.put("seed_list", items);
            inouts.add(shown);
        }
        return inouts;
    }

    /** Seeds one unit of a SKU into its order's slot; no more than the wave has picked of it. */
    private Object submitSeed(Map<String, Object> request) {
        Map<String, Object> wave = wave(request.get("w_id"));
        String sku = str(request.get("sku_id"));
        Map<String, Object> slot = maps(wave.get("inouts")).stream().filter(io -> str(io.get("io_id")).equals(str(request.get("io_id"))))
                .flatMap(io -> maps(io.get("items")).stream()).filter(s -> sku.equalsIgnoreCase(str(s.get("sku_id")))).findFirst()
                .orElseThrow(() -> new WarehouseServer.Refusal("SKU " + sku + " is not in this wave's orders"));
        double picked = lines(wave).stream().filter(l -> sku.equalsIgnoreCase(str(l.get("sku_id"))))
                .mapToDouble(l -> num(l.get("picked")).doubleValue()).sum();
        double seeded = maps(wave.get("inouts")).stream().flatMap(io -> maps(io.get("items")).stream())
                .filter(s -> sku.equalsIgnoreCase(str(s.get("sku_id")))).mapToDouble(s -> num(s.get("seeded")).doubleValue()).sum();
        double qty = num(request.getOrDefault("seed_qty", 1L)).doubleValue();
        if (num(slot.get("seeded")).doubleValue() + qty > num(slot.get("qty")).doubleValue() || seeded + qty > picked) {
            throw new WarehouseServer.Refusal("No " + sku + " left to seed");
        }
        slot.put("seeded", num(slot.get("seeded")).doubleValue() + qty);
        wave.put("status", "Seeding");
        return null;
    }

    private Object finishSeed(Map<String, Object> wave) {
        wave.put("status", "Seeded");
        return null;
    }

    // ---- data ----

    private Map<String, Object> wave(Object id) {
        return list("waves").stream().filter(w -> str(w.get("w_id")).equals(str(id))).findFirst()
                .orElseThrow(() -> new WarehouseServer.Refusal("No wave " + str(id)));
    }

    private Map<String, Object> sku(String skuId) {
        return list("skus").stream().filter(s -> skuId.equalsIgnoreCase(str(s.get("sku_id")))).findFirst().orElse(Map.of("sku_id", skuId));
    }

    private List<Map<String, Object>> lines(Map<String, Object> wave) {
        return maps(wave.get("items"));
    }

    private List<Map<String, Object>> list(String key) {
        return maps(server.data().get(key));
    }

    @SuppressWarnings("unchecked")
    private List<Object> rawList(String key) {
        return (List<Object>) server.data().get(key);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> rawOf(Map<String, Object> map, String key) {
        return (List<Object>) map.get(key);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object value) {
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return value == null ? Map.of() : (Map<String, Object>) value;
    }

    private static String str(Object value) {
        if (value instanceof Double d && d == Math.rint(d)) {
            return String.valueOf(d.longValue());
        }
        return value == null ? "" : String.valueOf(value);
    }

    private static Number num(Object value) {
        return value instanceof Number n ? n : value == null ? 0L : Double.valueOf(str(value));
    }
}

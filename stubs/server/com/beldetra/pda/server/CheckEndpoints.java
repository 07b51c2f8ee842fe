// Server replacement (stand-in for the company's warehouse server): inspection (check) of parcels by
// express number or by wave, and the packing material register. Parcels live in data() "parcels" as
// {io_id, o_id, l_id, w_id, status, items: [{sku_id, qty, r_qty}], packing: [{sku_id, qty}]}, waves
// in "parcel_waves"; goods come from "skus".
package com.beldetra.pda.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CheckEndpoints {
    private static final String CHECKED = "Checked";
    private final WarehouseServer server;

    CheckEndpoints(WarehouseServer server) {
        this.server = server;
        server.on("/Pda/WmsApi?handler=LoadCheckLogistics", r -> checkData(parcel(str(map(r.body).get("v")))));
        server.on("/Pda/WmsApi?handler=LoadCheckWave", r -> wave(str(map(r.body).get("v"))));
        server.on("/Pda/WmsApi?handler=SubmitCheckByLogistics", r -> submitByLogistics(map(r.body)));
        server.on("/Pda/WmsApi?handler=SubmitCheckByWave", r -> submitByWave(map(r.body)));
        server.on("/Pda/WmsApi?handler=PackingInputByWave", r -> packingByWave(str(map(r.body).get("v"))));
        server.on("/Pda/WmsApi?handler=PackingInputByLogistics", r -> summary(parcel(str(map(r.body).get("v")))));
        server.on("/Pda/WmsApi?handler=SavePackingInput", r -> savePacking(map(r.body)));
    }

    /** The parcel with the express number, or a refusal. */
    private Map<String, Object> parcel(String logisticsId) {
        for (Object p : list("parcels")) {
            if (map(p).get("l_id").equals(logisticsId)) return map(p);
        }
        throw new WarehouseServer.Refusal("Express number " + logisticsId + " does not exist");
    }

    /** The parcel's order with its items (goods names and barcodes filled in), for checking; a checked parcel is refused. */
    private Map<String, Object> checkData(Map<String, Object> parcel) {
        if (CHECKED.equals(parcel.get("status"))) {
            throw new WarehouseServer.Refusal("Parcel " + parcel.get("l_id") + " is already checked");
        }
        Map<String, Object> data = summary(parcel);
        List<Object> items = new ArrayList<>();
        for (Object i : list(parcel.get("items"))) {
            Map<String, Object> item = new LinkedHashMap<>(sku(str(map(i).get("sku_id"))));
            item.put("qty", map(i).get("qty"));
            items.add(item);
        }
        data.put("items", items);
        return data;
    }

    private Map<String, Object> summary(Map<String, Object> parcel) {
        Map<String, Object> data = new LinkedHashMap<>(parcel);
        data.remove("items");
        data.remove("packing");
        return data;
    }

    private Map<String, Object> wave(String waveId) {
        for (Object w : list("parcel_waves")) {
            if (str(map(w).get("w_id")).equals(waveId)) return map(w);
        }
        throw new WarehouseServer.Refusal("Wave " + waveId + " does not exist");
    }

    private List<Map<String, Object>> parcelsOf(Object waveId) {
        List<Map<String, Object>> parcels = new ArrayList<>();
        for (Object p : list("parcels")) {
            if (str(map(p).get("w_id")).equals(str(waveId))) parcels.add(map(p));
        }
        return parcels;
    }

    /** The whole parcel is checked (the app counted its items). */
    private Object submitByLogistics(Map<String, Object> request) {
        for (Object p : list("parcels")) {
            Map<String, Object> parcel = map(p);
            if (parcel.get("io_id").equals(request.get("io_id"))) {
                checkData(parcel);
                parcel.put("status", CHECKED);
                return null;
            }
        }
        throw new WarehouseServer.Refusal("Order " + request.get("io_id") + " does not exist");
    }

    /** One scanned SKU goes to the first unchecked parcel of the wave that still lacks it; a parcel whose items are all counted is checked. */
    private Object submitByWave(Map<String, Object> request) {
        String sku = str(sku(str(request.get("sku_id"))).get("sku_id"));
        double qty = num(request.get("qty"));
        Object waveId = wave(str(request.get("w_id"))).get("w_id");
        List<Object> ios = new ArrayList<>();
        for (Map<String, Object> parcel : parcelsOf(waveId)) {
            if (CHECKED.equals(parcel.get("status"))) continue;
            Map<String, Object> item = null;
            for (Object i : list(parcel.get("items"))) {
                if (sku.equals(map(i).get("sku_id")) && num(map(i).get("r_qty")) + qty <= num(map(i).get("qty"))) item = map(i);
            }
            if (item == null) continue;
            item.put("r_qty", num(item.get("r_qty")) + qty);
            boolean done = list(parcel.get("items")).stream().allMatch(i -> num(map(i).get("r_qty")) >= num(map(i).get("qty")));
            if (done) {
                parcel.put("status", CHECKED);
                Map<String, Object> io = new LinkedHashMap<>(sku(sku));
                io.putAll(summary(parcel));
                ios.add(io);
            }
            boolean finished = parcelsOf(waveId).stream().allMatch(p -> CHECKED.equals(p.get("status")));
            return Map.of("isFinished", finished, "ios", ios);
        }
        throw new WarehouseServer.Refusal("Goods " + sku + " are not wanted in wave " + waveId);
    }

    private Object packingByWave(String waveId) {
        List<Object> parcels = new ArrayList<>();
        for (Map<String, Object> parcel : parcelsOf(wave(waveId).get("w_id"))) parcels.add(summary(parcel));
        return parcels;
    }

    /** The packing materials go onto each order (by io_id or o_id: the app sends either), added to or replacing what it had; "send" marks it sent. */
    private Object savePacking(Map<String, Object> request) {
        List<Object> ids = list(request.get("v1"));
        for (Object p : list("parcels")) {
            Map<String, Object> parcel = map(p);
            if (!ids.contains(parcel.get("io_id")) && !ids.contains(parcel.get("o_id"))) continue;
            Map<String, Double> packing = new LinkedHashMap<>();
            if ("append".equals(request.get("v3"))) {
                for (Object m : list(parcel.getOrDefault("packing", List.of()))) packing.merge(str(map(m).get("sku_id")), num(map(m).get("qty")), Double::sum);
            }
            for (Object m : list(request.get("v2"))) packing.merge(str(sku(str(map(m).get("sku_id"))).get("sku_id")), num(map(m).get("qty")), Double::sum);
            List<Object> saved = new ArrayList<>();
            packing.forEach((sku, qty) -> saved.add(Map.of("sku_id", sku, "qty", qty)));
            parcel.put("packing", saved);
            if (Boolean.TRUE.equals(request.get("v4"))) parcel.put("status", "Sent");
        }
        return null;
    }

    private Map<String, Object> sku(String code) {
        for (Object s : list("skus")) {
            Map<String, Object> sku = map(s);
            if (str(sku.get("sku_id")).equalsIgnoreCase(code) || list(sku.getOrDefault("barcodes", List.of())).contains(code)) return sku;
        }
        throw new WarehouseServer.Refusal("Goods " + code + " do not exist");
    }

    private List<Object> list(String key) {
        return list(server.data().get(key));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value == null ? List.of() : (List<Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    private static String str(Object value) {
        return value == null ? "" : value instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : String.valueOf(value);
    }

    private static double num(Object value) {
        return value == null ? 0 : ((Number) value).doubleValue();
    }
}

// Part of the stand-in for the company's warehouse server, written for this project: the stock
// query (LoadPacks, PageLoad), quantity updates and stock counts, on the shared "skus", "bins" and
// "stock" lines of the seed. Each SKU's picture is a plain placeholder image served under /images/.
package com.beldetra.pda.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.imageio.ImageIO;

final class StockEndpoints {
    private final WarehouseServer server;

    StockEndpoints(WarehouseServer server) {
        this.server = server;
        for (Object sku : list("skus")) {
            String id = (String) map(sku).get("sku_id");
            server.file("/images/" + id + ".png", placeholder(new Color(Math.abs(id.hashCode()) % 0xC0C0C0)));
        }
        server.on("/Pda/TableApi?handler=LoadPacks", req -> page(req, rows(req)));
        server.on("/Item/Stock/Stock?handler=PageLoad", req -> page(req, rows(req)));
        server.on("/WMS/Pack/Pack?handler=UpdatePackQty", req -> setQty(map(req.body)));
        server.on("/Item/Stock/Stock?handler=UpdateStockQty", req -> setQty(map(req.body)));
        server.on("/Pda/WmsApi?handler=CheckStock", req -> count(map(req.body), req.warehouse));
    }

    /**
     * The stock lines, each with its SKU's fields, that pass the request's search items: wh_id
     * (in, or "$&wh_id=" in fixed_filter), sku_id, bin, pack_id, barcode, name, i_id and pick_from (a staging area).
     */
    private List<Map<String, Object>> rows(WarehouseServer.Request req) {
        Map<String, Object> searchList = map(map(req.body).getOrDefault("SearchList", Map.of()));
        Map<String, String> filter = new LinkedHashMap<>();
        Object fixed = searchList.get("fixed_filter");
        if (fixed instanceof String && ((String) fixed).startsWith("$&wh_id=")) {
            filter.put("wh_id", ((String) fixed).substring("$&wh_id=".length()));
        }
        for (Object item : (List<?>) searchList.getOrDefault("items", List.of())) {
            filter.put((String) map(item).get("key"), String.valueOf(map(item).get("value")));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        // A search for a staging area (pick_from, its code) reads the staging stock (MoveEndpoints).
        for (Object line : list(filter.containsKey("pick_from") ? "staging" : "stock")) {
            Map<String, Object> row = new LinkedHashMap<>(findSku((String) map(line).get("sku_id")));
            row.putAll(map(line));
            row.put("pic", "http://127.0.0.1:" + server.port() + "/images/" + row.get("sku_id") + ".png");
            if (row.get("pack_id") != null) row.put("type", "Pack");
            if (((Number) row.get("qty")).doubleValue() > 0 && matches(row, filter)) rows.add(row);
        }
        return rows;
    }

    private static boolean matches(Map<String, Object> row, Map<String, String> filter) {
        for (Map.Entry<String, String> f : filter.entrySet()) {
            String want = f.getValue().toLowerCase();
            if (want.isEmpty()) continue;
            boolean ok = switch (f.getKey()) {
                case "barcode" -> String.valueOf(row.get("barcodes")).contains(f.getValue());
                case "name", "sku_id" -> String.valueOf(row.get(f.getKey())).toLowerCase().contains(want);
                default -> List.of(want.split(",")).contains(String.valueOf(row.get(f.getKey())).toLowerCase());
            };
            if (!ok) return false;
        }
        return true;
    }

    /** The page of rows that dataPage asks for (pageIndex from 1). */
    private static List<Map<String, Object>> page(WarehouseServer.Request req, List<Map<String, Object>> rows) {
        Map<String, Object> dataPage = map(map(req.body).getOrDefault("DataPage", Map.of()));
        int size = ((Number) dataPage.getOrDefault("pageSize", 20L)).intValue();
        int from = (((Number) dataPage.getOrDefault("pageIndex", 1L)).intValue() - 1) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    /** Sets the quantity of the stock line of the item's warehouse, bin, box and SKU, with the remark when one is sent. */
    private Object setQty(Map<String, Object> item) {
        Map<String, Object> line = line((String) item.get("wh_id"), (String) item.get("bin"), (String) item.get("pack_id"), (String) item.get("sku_id"));
        if (line == null) throw new WarehouseServer.Refusal("No stock of " + item.get("sku_id") + " in bin " + item.get("bin"));
        line.put("qty", item.get("qty"));
        if (item.get("remark") != null) line.put("remark", item.get("remark"));
        return null;
    }

    /**
     * A count: for type bin_qty (SKUs in a bin) and pack_qty (SKUs in a box) the counted lines
     * replace the ones the bin or box held; for type pack (boxes in a bin) the listed boxes stand
     * in the bin and no other does; with no type (goods check) each counted SKU's lines outside
     * boxes in the request's warehouse become one line of its count, in the first one's bin.
     */
    private Object count(Map<String, Object> req, String warehouse) {
        String type = String.valueOf(req.get("type"));
        String bin = (String) req.get("bin");
        String box = (String) req.get("pack_id");
        String wh;
        if (type.isEmpty()) {
            for (Object counted : (List<?>) req.getOrDefault("stocks", List.of())) {
                String skuId = (String) sku((String) map(counted).get("sku_id")).get("sku_id");
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("wh_id", warehouse);
                line.put("bin", null);
                for (Object l : list("stock")) {
                    if (warehouse.equals(map(l).get("wh_id")) && skuId.equals(map(l).get("sku_id")) && map(l).get("pack_id") == null) {
                        line.put("bin", map(l).get("bin"));
                        break;
                    }
                }
                list("stock").removeIf(l -> warehouse.equals(map(l).get("wh_id")) && skuId.equals(map(l).get("sku_id")) && map(l).get("pack_id") == null);
                line.put("pack_id", null);
                line.put("sku_id", skuId);
                line.put("qty", map(counted).get("qty"));
                list("stock").add(line);
            }
            return null;
        }
        if ("pack_qty".equals(type)) {
            Map<String, Object> found = box(box);
            wh = (String) found.get("wh_id");
            bin = (String) found.get("bin");
        } else {
            wh = (String) bin(bin).get("wh_id");
        }
        List<Object> stock = list("stock");
        if ("pack".equals(type)) {
            List<?> boxes = (List<?>) req.getOrDefault("pack_id_list", List.of());
            for (Object line : stock) {
                Map<String, Object> l = map(line);
                if (boxes.contains(l.get("pack_id"))) l.put("bin", bin);
            }
            String inBin = bin;
            stock.removeIf(l -> inBin.equals(map(l).get("bin")) && map(l).get("pack_id") != null && !boxes.contains(map(l).get("pack_id")));
            return null;
        }
        String inBin = bin;
        String inBox = "pack_qty".equals(type) ? box : null;
        stock.removeIf(l -> wh.equals(map(l).get("wh_id")) && inBin.equals(map(l).get("bin")) && Objects.equals(inBox, map(l).get("pack_id")));
        for (Object counted : (List<?>) req.getOrDefault("stocks", List.of())) {
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("wh_id", wh);
            line.put("bin", bin);
            line.put("pack_id", inBox);
            line.put("sku_id", sku((String) map(counted).get("sku_id")).get("sku_id"));
            line.put("qty", map(counted).get("qty"));
            stock.add(line);
        }
        return null;
    }

    private Map<String, Object> bin(String bin) {
        for (Object b : list("bins")) {
            if (map(b).get("bin").equals(bin)) return map(b);
        }
        throw new WarehouseServer.Refusal("Bin " + bin + " does not exist");
    }

    /** The box's SKU line (its bin and warehouse), or a refusal when no stock stands in it. */
    private Map<String, Object> box(String box) {
        for (Object line : list("stock")) {
            if (box != null && box.equals(map(line).get("pack_id"))) return map(line);
        }
        throw new WarehouseServer.Refusal("Box " + box + " does not exist");
    }

    /** The SKU whose id or barcode is the code (ids ignore case), or a refusal. */
    private Map<String, Object> sku(String code) {
        for (Object s : list("skus")) {
            Map<String, Object> sku = map(s);
            if (((String) sku.get("sku_id")).equalsIgnoreCase(code) || ((List<?>) sku.getOrDefault("barcodes", List.of())).contains(code)) return sku;
        }
        throw new WarehouseServer.Refusal("Goods " + code + " do not exist");
    }

    private Map<String, Object> findSku(String id) {
        for (Object s : list("skus")) {
            if (map(s).get("sku_id").equals(id)) return map(s);
        }
        return Map.of("sku_id", id);
    }

    private Map<String, Object> line(String wh, String bin, String box, String sku) {
        for (Object line : list("stock")) {
            Map<String, Object> l = map(line);
            if (l.get("wh_id").equals(wh) && Objects.equals(l.get("bin"), bin) && Objects.equals(l.get("pack_id"), box) && l.get("sku_id").equals(sku)) return l;
        }
        return null;
    }

    private static byte[] placeholder(Color color) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private List<Object> list(String key) {
        @SuppressWarnings("unchecked")
        List<Object> list = (List<Object>) server.data().get(key);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }
}

/*
 * Flat record of one shipment bill: bill number; supplier and buyer id, address and contact;
 * origin and destination country and port; carrier, vessel and transport type; product code and
 * description; value, price, quantity, weight and TEU figures; source, date, an imex field and a
 * catch-all text. Every field is a String with a plain getter and setter. Numeric and date values
 * therefore stay as raw text that callers must parse, and any field left unset reads as null.
 */
package com.drasavel.crm.abker.modelbean.home.recommend.detail;

public class BillInfoModel {
    /**
     * No uniqueness or format is enforced, and equals and hashCode are not overridden, so two
     * beans with the same id are still different objects.
     */
    private String id;
    private String master_bill_no;
    /**
     * The four supplier fields mirror the four buyer fields below with the same shapes; keep both
     * groups in step when adding a party attribute.
     */
    private String supplier_id;
    private String supplier_t;
    private String supplier_addr;
    private String supplier_contact;
    private String buyer_id;
    private String buyer_t;
    private String buyer_addr;
    private String buyer_contact;
    /**
     * Country and port each come as an origin and destination pair, set independently with no
     * cross-check.
     */
    private String orig_country;
    private String dest_country;
    private String orig_port;
    private String dest_port;
    private String carrier_name;
    private String vessel_name;
    private String trans_type;
    /**
     * Stored as text, a code such as 0101 keeps its leading zero, which an int or long would drop.
     */
    private String hs_code;
    private String prod_desc;
    /**
     * fob, total_fob, amount and price are text, so sums or comparisons need parsing first. For
     * example, Double.parseDouble throws NumberFormatException on blank text and
     * NullPointerException on null.
     */
    private String fob;
    private String total_fob;
    private String amount;
    private String price;
    /**
     * quantity carries no unit by itself and has to be read together with quantity_unit.
     */
    private String quantity;
    private String quantity_unit;
    /**
     * weight and g_weight are kept as two separate values, and nothing here derives one from the
     * other.
     */
    private String weight;
    private String g_weight;
    private String teu;
    private String data_source;
    /**
     * No date format is enforced, so sorting these strings orders them by time only when every
     * source uses the same zero-padded, year-first layout.
     */
    private String date;
    private String imex;
    private String others;

    /**
     * Getters return the stored String itself; because String is immutable, a caller cannot change
     * the bean through the returned value.
     */
    public String getId() {
        return id;
    }

    /**
     * Setters accept null and empty strings without checks, and a later call simply replaces the
     * earlier value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getMaster_bill_no() {
        return master_bill_no;
    }

    public void setMaster_bill_no(String master_bill_no) {
        this.master_bill_no = master_bill_no;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_t() {
        return supplier_t;
    }

    public void setSupplier_t(String supplier_t) {
        this.supplier_t = supplier_t;
    }

    public String getSupplier_addr() {
        return supplier_addr;
    }

    public void setSupplier_addr(String supplier_addr) {
        this.supplier_addr = supplier_addr;
    }

    public String getSupplier_contact() {
        return supplier_contact;
    }

    public void setSupplier_contact(String supplier_contact) {
        this.supplier_contact = supplier_contact;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getBuyer_t() {
        return buyer_t;
    }

    public void setBuyer_t(String buyer_t) {
        this.buyer_t = buyer_t;
    }

    public String getBuyer_addr() {
        return buyer_addr;
    }

    public void setBuyer_addr(String buyer_addr) {
        this.buyer_addr = buyer_addr;
    }

    public String getBuyer_contact() {
        return buyer_contact;
    }

    public void setBuyer_contact(String buyer_contact) {
        this.buyer_contact = buyer_contact;
    }

    public String getOrig_country() {
        return orig_country;
    }

    public void setOrig_country(String orig_country) {
        this.orig_country = orig_country;
    }

    public String getDest_country() {
        return dest_country;
    }

    public void setDest_country(String dest_country) {
        this.dest_country = dest_country;
    }

    public String getOrig_port() {
        return orig_port;
    }

    public void setOrig_port(String orig_port) {
        this.orig_port = orig_port;
    }

    public String getDest_port() {
        return dest_port;
    }

    public void setDest_port(String dest_port) {
        this.dest_port = dest_port;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getVessel_name() {
        return vessel_name;
    }

    public void setVessel_name(String vessel_name) {
        this.vessel_name = vessel_name;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public String getHs_code() {
        return hs_code;
    }

    public void setHs_code(String hs_code) {
        this.hs_code = hs_code;
    }

    public String getProd_desc() {
        return prod_desc;
    }

    public void setProd_desc(String prod_desc) {
        this.prod_desc = prod_desc;
    }

    public String getFob() {
        return fob;
    }

    public void setFob(String fob) {
        this.fob = fob;
    }

    public String getTotal_fob() {
        return total_fob;
    }

    public void setTotal_fob(String total_fob) {
        this.total_fob = total_fob;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantity_unit() {
        return quantity_unit;
    }

    public void setQuantity_unit(String quantity_unit) {
        this.quantity_unit = quantity_unit;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getG_weight() {
        return g_weight;
    }

    public void setG_weight(String g_weight) {
        this.g_weight = g_weight;
    }

    public String getTeu() {
        return teu;
    }

    public void setTeu(String teu) {
        this.teu = teu;
    }

    public String getData_source() {
        return data_source;
    }

    public void setData_source(String data_source) {
        this.data_source = data_source;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImex() {
        return imex;
    }

    public void setImex(String imex) {
        this.imex = imex;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }
}

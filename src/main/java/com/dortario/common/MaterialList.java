/*
 * Wraps a list of material Detail entries. Each Detail carries an int id, a name, a standard, a
 * model, a unit, a category name and a select flag. Equality and hashing use only the name,
 * standard, model and unit, so two entries with different ids, categories or selection state count
 * as the same material. As a result, List.contains or a HashSet finds a material that is already
 * present whatever its id.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class MaterialList implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Detail> list;

    public List<Detail> getList() {
        return list;
    }

    public static class Detail implements Serializable {
        private static final long serialVersionUID = 1L;

        private int id;
        private String material_name;
        private String standard;
        private String model;
        private String unit;
        private String cat_name;
        private boolean select;

        public Detail() {
        }

        /**
         * Builds a material with id 0 and no category. Such an object still equals a stored one
         * that has the same four texts, whatever the stored id is.
         */
        public Detail(String material_name, String standard, String model, String unit) {
            this.material_name = material_name;
            this.standard = standard;
            this.model = model;
            this.unit = unit;
        }

        public Detail(int id, String material_name, String standard, String model, String unit) {
            // Passes the four texts to the other constructor and then sets the id, which equals
            // and hashCode ignore.
            this(material_name, standard, model, unit);
            this.id = id;
        }

        /**
         * Two materials are the same when name, standard, model and unit are all equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof also admits subclasses, and it rejects a null o here because null
            // instanceof always yields false.
            if (!(o instanceof Detail)) {
                return false;
            }
            Detail detail = (Detail) o;
            // Objects.equals treats two nulls as equal, so a null standard matches only another
            // null standard. For example, ("Steel", null, "A", "t") equals ("Steel", null, "A",
            // "t") but not ("Steel", "10mm", "A", "t").
            return Objects.equals(material_name, detail.material_name)
                    && Objects.equals(standard, detail.standard)
                    && Objects.equals(model, detail.model)
                    && Objects.equals(unit, detail.unit);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields as equals, so equal Details give equal hash codes.
            // Changing any of these fields through a setter while the object sits in a HashSet or
            // serves as a HashMap key leaves it filed under its old hash.
            return Objects.hash(material_name, standard, model, unit);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMaterial_name() {
            return material_name;
        }

        public void setMaterial_name(String material_name) {
            this.material_name = material_name;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}


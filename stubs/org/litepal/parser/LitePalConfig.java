// Stand-in for LitePal 3.x (not served here): the settings read from assets/litepal.xml.
package org.litepal.parser;

import java.util.ArrayList;
import java.util.List;

public class LitePalConfig {

    private int version;
    private String dbName;
    private final List<String> classNames = new ArrayList<>();

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    /** The model classes named by the mapping elements. */
    public List<String> getClassNames() {
        return classNames;
    }

    public void addClassName(String className) {
        classNames.add(className);
    }
}

// Stand-in for LitePal 3.x (not served here): reads assets/litepal.xml as LitePal does.
package org.litepal.parser;

import android.util.Xml;

import org.litepal.LitePalApplication;
import org.litepal.exceptions.ParseConfigurationFileException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads &lt;dbname value=".."/&gt;, &lt;version value=".."/&gt; and the &lt;mapping class=".."/&gt;
 * entries of &lt;list&gt; from assets/litepal.xml.
 */
public class LitePalParser {

    private LitePalParser() {
    }

    public static LitePalConfig parseLitePalConfiguration() {
        InputStream in;
        try {
            in = LitePalApplication.getContext().getAssets().open("litepal.xml");
        } catch (IOException e) {
            throw new ParseConfigurationFileException("litepal.xml file is missing. Please ensure it's under assets folder.", e);
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            LitePalConfig config = new LitePalConfig();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // Any other tag, such as cases or storage, is ignored in this stub, while LitePal
                // applies those settings.
                String name = parser.getName();
                if ("dbname".equals(name)) {
                    config.setDbName(parser.getAttributeValue(null, "value").trim());
                } else if ("version".equals(name)) {
                    config.setVersion(Integer.parseInt(parser.getAttributeValue(null, "value").trim()));
                } else if ("mapping".equals(name)) {
                    config.addClassName(parser.getAttributeValue(null, "class").trim());
                }
            }
            return config;
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            throw new ParseConfigurationFileException("can not parse the litepal.xml, check if it's in correct format", e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}

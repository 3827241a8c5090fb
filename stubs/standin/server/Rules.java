// Part of the replacement server (see ReplacementServer): the answers of one area of the backend
// that are computed from what several writes stored (totals, statistics, relations), kept beside
// the generic store rules.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The computed answers of one area of the backend. */
interface Rules {

    /**
     * The answer to the request, or null when this area does not serve the path (the generic
     * store rules answer it then).
     *
     * @param path  the path without host and leading slash, lower case
     * @param route the generic route of the path
     * @param user  the signed-in user, or null
     */
    JsonElement answer(String method, String path, PathRoute route, JsonObject params, JsonObject user,
                       Store store, Accounts accounts);
}

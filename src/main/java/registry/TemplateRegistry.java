/*
 * One shared map of named templates; registerTemplates copies every given entry in, a repeated
 * name overwriting the earlier one.
 */
package registry;

import java.util.HashMap;
import java.util.Map;

public final class TemplateRegistry {
    public static final TemplateRegistry INSTANCE = new TemplateRegistry();

    public final HashMap<String, Object> templates = new HashMap<>();

    public void registerTemplates(Map<String, ?> named) {
        this.templates.putAll(named);
    }
}

/*
 * Keeps values for each conversation, first by form class and then by name; init makes the
 * conversation long-running, so the values last beyond one request.
 */
package obvatia.x.util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.enterprise.context.Conversation;
import javax.enterprise.context.ConversationScoped;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Keeps values of the forms for the length of a conversation, per form class
 */
@Named
@ConversationScoped
public class ConversationBean implements Serializable {

	@Inject
	Conversation conversation;

	private final Map<Class<?>, Map<String, Object>> values = new HashMap<>();

	@PostConstruct
	public void init() {
		// begin is only called on a transient conversation, since CDI throws IllegalStateException
		// when an already long-running conversation begins.
		if (conversation.isTransient()) {
			conversation.begin();
		}
	}

	public Object get(Class<?> form, String name) {
		// get also creates an empty map for the form; a name that was never set gives null.
		return values.computeIfAbsent(form, k -> new HashMap<>()).get(name);
	}

	public void set(Class<?> form, String name, Object value) {
		values.computeIfAbsent(form, k -> new HashMap<>()).put(name, value);
	}

	public Conversation getConversation() {
		return conversation;
	}
}

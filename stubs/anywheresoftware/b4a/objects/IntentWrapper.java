// Stand-in for the B4A runtime's Intent object.
package anywheresoftware.b4a.objects;

import android.content.Intent;

/**
 * This stub has no members, unlike the B4A Intent object, which offers Initialize, Action and
 * PutExtra.
 */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
}

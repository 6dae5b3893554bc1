/*
 * Reflects over R's nested classes, requiring each field's int to have top byte 0x7f, one shared
 * second byte per class, distinct bytes across classes, and no value repeated anywhere.
 */
package app.solrolix.domain_5rt.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeByteAndNeverRepeat() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ofType = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // The second-highest byte is the type byte; 0x7f020001 yields 0x02.
                ofType.add((id >>> 16) & 0xff);
                assertTrue(field.getName() + " repeats", ids.add(id));
            }
            assertEquals(type.getSimpleName(), 1, ofType.size());
            // addAll returns false when this class's byte was already recorded.
            assertTrue(type.getSimpleName() + " shares a type byte", typeBytes.addAll(ofType));
        }
    }
}

/*
 * Holds a public map from player UUID to class_2338 in a class_18 subclass whose method_75 writes
 * nothing and returns null.
 */
package numa.rpgtools.init;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_7225;

public class StateInit extends class_18 {
  public HashMap<UUID, class_2338> players = new HashMap<UUID, class_2338>();

  public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
    return null;
  }
}

/*
 * Remembers a landing plate's color across saves by writing it under "color" as a string and
 * parsing it back. Loading falls back to field_7952 if method_7793 cannot match the stored name.
 * LandingPlate sets the color at placement and reads it when the block is removed.
 */
package numa.rpgtools.block;

import net.minecraft.class_1767;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class LandingPlateEntity extends class_2586 {
    private class_1767 color = class_1767.field_7952;
    public LandingPlateEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        // Stores the method_7792 form, which method_7793 parses back when the entity is loaded.
        nbt.method_10582("color", this.color.method_7792());
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        this.color = class_1767.method_7793(nbt.method_10558("color"), class_1767.field_7952);
    }

    public class_1767 getColor() {
        return color;
    }

    public void setColor(class_1767 color) {
        this.color = color;
        // method_5431 flags the entity as changed, so the new color is written on the next save.
        method_5431();
    }
}

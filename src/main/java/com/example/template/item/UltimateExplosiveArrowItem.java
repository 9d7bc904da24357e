/*
 * An explosive arrow item whose bow and dispenser shots both build the ultimate explosive arrow
 * entity.
 */
package com.example.template.item;

import com.example.template.entity.UltimateExplosiveArrowEntity;

public class UltimateExplosiveArrowItem extends ExplosiveArrowItem {
	public UltimateExplosiveArrowItem(Properties properties) {
		super(properties, UltimateExplosiveArrowEntity::new, UltimateExplosiveArrowEntity::new);
	}
}

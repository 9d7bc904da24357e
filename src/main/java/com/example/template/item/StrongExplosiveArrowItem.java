/*
 * An explosive arrow item whose bow and dispenser shots both build a strong explosive arrow
 * entity.
 */
package com.example.template.item;

import com.example.template.entity.StrongExplosiveArrowEntity;

public class StrongExplosiveArrowItem extends ExplosiveArrowItem {
	public StrongExplosiveArrowItem(Properties properties) {
		super(properties, StrongExplosiveArrowEntity::new, StrongExplosiveArrowEntity::new);
	}
}

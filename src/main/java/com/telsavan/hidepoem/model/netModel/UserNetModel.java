/*
 * Response wrapper whose payload is a UserEntity.
 */
package com.telsavan.hidepoem.model.netModel;

import com.telsavan.hidepoem.model.UserEntity;
import com.telsavan.hidepoem.model.base.BaseNetEntity;

public class UserNetModel extends BaseNetEntity<UserEntity> {
}

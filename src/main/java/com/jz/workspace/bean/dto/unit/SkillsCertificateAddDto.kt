/*
 * Declares a class with no properties, so Gson writes it as an empty object.
 */
package com.jz.workspace.bean.dto.unit

class SkillsCertificateAddDto

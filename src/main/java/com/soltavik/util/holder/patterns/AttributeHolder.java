/*
 * Public class holding one static attribute field shared by all code that reads it.
 */
package com.soltavik.util.holder.patterns;

import java.security.PKCS12Attribute;

public class AttributeHolder {

    static PKCS12Attribute attribute;

}

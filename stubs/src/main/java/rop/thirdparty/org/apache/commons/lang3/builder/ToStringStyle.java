// Stand-in for the ROP library's copy of commons-lang3, handed on to it.
package rop.thirdparty.org.apache.commons.lang3.builder;

public abstract class ToStringStyle extends org.apache.commons.lang3.builder.ToStringStyle {
}

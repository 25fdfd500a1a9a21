// Stand-in for the ROP library's copy of commons-lang3, handed on to it.
package rop.thirdparty.org.apache.commons.lang3;

public class StringUtils extends org.apache.commons.lang3.StringUtils {
}

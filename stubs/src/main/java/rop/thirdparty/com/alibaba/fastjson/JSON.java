// Stand-in for the ROP library's copy of fastjson, handed on to it.
package rop.thirdparty.com.alibaba.fastjson;

public abstract class JSON extends com.alibaba.fastjson.JSON {
}

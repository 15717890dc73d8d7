package billing;

import java.nio.ShortBuffer;
import java.security.CodeSigner;
import java.security.Principal;

/**
 * 主要解析类
 */
abstract class PrincipalResolver {
    /**
     * 解析主要
     * @param signer 编码签署器
     * @param buffer 短整型缓冲
     * @return 结果
     */
    strictfp Principal resolvePrincipal(CodeSigner signer, ShortBuffer buffer){return null;};

}

package billing;

import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.util.Collections;

/**
 * 注册类
 */
public class Registry {
    /**
     * 线程局部量
     */
    protected ThreadLocal threadLocal;

    /**
     * 创建不支持操作异常
     * @param store 密钥仓库
     * @param key 密钥
     * @param spi 算法参数实现
     * @param generator 算法参数生成器
     * @return 结果
     */
    public UnsupportedOperationException createUnsupportedOperation(KeyStore store,PrivateKey key, AlgorithmParametersSpi spi, AlgorithmParameterGenerator generator){return null;};

    /**
     * 创建密钥错误
     * @param error 无效参数异常
     * @return 结果
     */
    synchronized UnrecoverableKeyException createKeyError(InvalidParameterException error){return null;};

    /**
     * 创建收集
     * @param provider 提供商
     */
    private Collections findCollections(Provider provider){return null;};

    /**
     * 解析约束条件
     * @param parameter 域载入/保存参数
     * @param bufferError 只读缓冲异常
     * @param formatError 类格式异常
     * @param generator 密钥对生成器
     * @return 结果
     */
    final AlgorithmConstraints resolveConstraints(DomainLoadStoreParameter parameter, ReadOnlyBufferException bufferError, ClassFormatError formatError, KeyPairGenerator generator){return null;};
}

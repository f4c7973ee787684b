package com.calvera.app.initializer

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.calvera.app.bindings.news.NewsComponent
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.api.userAgent
import com.calvera.app.util.UserAgentProvider
import com.calvera.onlinex.OnlineModule
import com.calvera.onlinex.api.Configurator
import com.calvera.onlinex.api.DocNameParser
import com.calvera.onlinex.internal.ConfiguratorImpl
import com.calvera.onlinex.internal.DefaultsDelegateImpl
import com.calvera.onlinex.internal.DocNameParserImpl
import com.calvera.onlinex.internal.ListcutsCoefDelegateImpl
import com.calvera.onlinex.internal.StorageVersionDelegateImpl
import com.calvera.onlinex.internal.UpdateWorkerDelegateImpl
import com.calvera.onlinex.repository.DefaultsDelegate
import com.calvera.onlinex.repository.Repository
import com.calvera.onlinex.repository.UpdateWorkerDelegate
import com.calvera.onlinex.service.UpdateWorker
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Provider

/**
 * The app's dependency graph. Each class that an initializer, screen or view model asks for is
 * built once from its public constructor, its parameters resolved the same way; what no
 * constructor can give comes from the modules' provide methods or the bindings of an interface to
 * its implementation. Optional parameters stay empty when nothing provides their type.
 */
class InitializerRegistry private constructor(private val context: Context) {

    private val instances = ConcurrentHashMap<Class<*>, Any>()

    private val providers = HashMap<Class<*>, Pair<Any, Method>>()

    private val implementations = HashMap<Class<*>, Class<*>>()

    init {
        instances[Context::class.java] = context
        instances[Application::class.java] = context
        instances[context.javaClass] = context
        modules().forEach { install(it) }
        bindings().forEach { (type, implementation) -> implementations[type] = implementation }
    }

    /**
     * Every public provide method of the module gives the instance of its return type.
     */
    private fun install(module: Any) {
        module.javaClass.methods
            .filter { it.name.startsWith("provide") && it.declaringClass == module.javaClass }
            .forEach { providers[it.returnType] = module to it }
    }

    /**
     * Fills the target's @Inject fields.
     */
    fun inject(target: Any) {
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            type.declaredFields
                .filter { it.isAnnotationPresent(Inject::class.java) }
                .forEach {
                    it.isAccessible = true
                    it.set(target, resolve(it.genericType, null))
                }
            type = type.superclass
        }
    }

    fun <T> get(type: Class<T>): T = type.cast(resolve(type, null))

    /**
     * Builds the view models of the app's screens with their repositories from this graph, and a
     * SavedStateHandle from the screen's arguments when the constructor asks for one.
     */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            modelClass.cast(construct(modelClass, extras))
    }

    /**
     * Builds the online update worker with the repository of this graph; the app's other workers
     * take only their context and parameters, and WorkManager's default factory builds them.
     */
    val workerFactory: WorkerFactory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
            if (workerClassName == UpdateWorker::class.java.name) UpdateWorker(get(Repository::class.java), appContext, workerParameters) else null
    }

    private fun resolve(type: Type, extras: CreationExtras?): Any? {
        if (type is ParameterizedType) {
            val raw = type.rawType as Class<*>
            if (raw == Optional::class.java) {
                val argument = type.actualTypeArguments[0]
                val argumentClass = (argument as? ParameterizedType)?.rawType as? Class<*> ?: argument as Class<*>
                return if (canResolve(argumentClass)) Optional.ofNullable(resolve(argument, extras)) else Optional.empty<Any>()
            }
            if (raw == Provider::class.java) {
                // A new instance on each get(), as a paging source may serve one pager only
                val argument = type.actualTypeArguments[0] as Class<*>
                return Provider { provide(argument, extras) }
            }
            return resolve(raw, extras)
        }
        val clazz = type as Class<*>
        if (clazz == SavedStateHandle::class.java) {
            return extras?.createSavedStateHandle() ?: SavedStateHandle()
        }
        instances[clazz]?.let { return it }
        synchronized(this) {
            instances[clazz]?.let { return it }
            val instance = provide(clazz, extras)
            if (instance != null) {
                instances[clazz] = instance
            }
            return instance
        }
    }

    private fun canResolve(clazz: Class<*>) = instances.containsKey(clazz) || providers.containsKey(clazz)
            || implementations.containsKey(clazz) || !clazz.isInterface && !Modifier.isAbstract(clazz.modifiers)

    private fun provide(clazz: Class<*>, extras: CreationExtras?): Any? {
        providers[clazz]?.let { (module, method) ->
            return method.invoke(module, *method.genericParameterTypes.map { resolve(it, extras) }.toTypedArray())
        }
        implementations[clazz]?.let { return resolve(it, extras) }
        // Kotlin objects and the singletons that keep their own instance
        clazz.declaredFields.firstOrNull { it.name == "INSTANCE" && Modifier.isStatic(it.modifiers) && it.type == clazz }
            ?.let { return it.get(null) }
        return construct(clazz, extras)
    }

    /**
     * Uses the public constructor with the most parameters.
     */
    private fun construct(clazz: Class<*>, extras: CreationExtras?): Any {
        val constructor = clazz.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount }
            ?: throw IllegalStateException("Nothing in the graph gives ${clazz.name}")
        return constructor.newInstance(*constructor.genericParameterTypes.map { resolve(it, extras) }.toTypedArray())
    }

    companion object {
        @Volatile
        private var registry: InitializerRegistry? = null

        /**
         * One graph per application: a new application (a new process) gets a new graph.
         */
        @JvmStatic
        fun instance(context: Context): InitializerRegistry {
            val app = context.applicationContext
            return registry?.takeIf { it.context === app } ?: synchronized(this) {
                registry?.takeIf { it.context === app } ?: InitializerRegistry(app).also { registry = it }
            }
        }

        /**
         * The modules whose provide methods give what no constructor can.
         */
        private fun modules(): List<Any> = listOf(AppModule, NewsComponent, OnlineModule())

        /**
         * Interfaces of the graph and the classes that implement them.
         */
        private fun bindings(): Map<Class<*>, Class<*>> = mapOf(
            Configurator::class.java to ConfiguratorImpl::class.java,
            DocNameParser::class.java to DocNameParserImpl::class.java,
            ContentLoader.StorageVersionDelegate::class.java to StorageVersionDelegateImpl::class.java,
            ContentLoader.ListcutsCoefDelegate::class.java to ListcutsCoefDelegateImpl::class.java,
            UpdateWorkerDelegate::class.java to UpdateWorkerDelegateImpl::class.java,
            DefaultsDelegate::class.java to DefaultsDelegateImpl::class.java,
        )
    }
}

/**
 * What the app's own classes give the graph.
 */
private object AppModule {
    fun provideUserAgentProvider(): UserAgentProvider = object : UserAgentProvider {
        override fun getUserAgent() = userAgent
    }
}

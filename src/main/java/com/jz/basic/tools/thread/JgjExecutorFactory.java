package com.jz.basic.tools.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class JgjExecutorFactory {
	private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
	/**
	 * Clamped to 2..5 threads: one or two CPUs give 2, four CPUs give 3, six or more give 5.
	 */
	public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 5));
	public static final int MAXIMUM_POOL_SIZE = CORE_POOL_SIZE;

	/**
	 * This thread pool will create new threads as needed, but will re-use previously constructed threads when they are available. These pools will typically improve the performance of programs that execute many short-lived asynchronous tasks. Calls to execute will re-use previously constructed threads if available. If no existing thread is available, a new thread will be created and added to the pool. Threads that have not been used for sixty seconds are terminated and removed from the cache. Thus, a pool that remains idle for long enough will not consume any resources. Note that pools with similar properties but different details (for example, timeout parameters) may be created using ThreadPoolExecutor constructors.
	 * 该线程池将根据需求创造新的线程,当线程有空闲时会吧线程重用,否则,创造新的线程吧他们加进去了线程池
	 * 经过60秒的时间不用的线程会被停止,所以闲置的池就不会消耗资源的ufa
	 * @param threadFactory
	 * @return
	 */
	public static ExecutorService newCachedThreadPool(ThreadFactory threadFactory) {
		// The SynchronousQueue holds no tasks, so each submit goes to an idle thread or starts a
		// new one, up to Integer.MAX_VALUE threads; idle threads end after 60 seconds.
		return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory);
	}

	/**
	 * Creates a thread pool that reuses a fixed number of threads operating off a shared unbounded queue. At any point, at most nThreads threads will be active processing tasks. If additional tasks are submitted when all threads are active, they will wait in the queue until a thread is available. If any thread terminates due to a failure during execution prior to shutdown, a new one will take its place if needed to execute subsequent tasks. The threads in the pool will exist until it is explicitly shutdown.
	 * 线程池创建并重闲置的线程中重复利用,是非公共队列如果所有的线程都在活动中,在队列中重新等待
	 * @param nThreads
	 * @param threadFactory
	 * @return
	 */
	public static ExecutorService newFixedThreadPool(int nThreads, ThreadFactory threadFactory) {
		// The LinkedBlockingQueue is unbounded, so extra tasks wait in it and the pool stays at
		// nThreads; nThreads must be positive or the constructor throws.
		return new ThreadPoolExecutor(nThreads, nThreads, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
	}

	/**
	 * 创建一个单一线程池,使用指定的工厂去创建一个新的线程,在需要时
	 * @param threadFactory
	 * @return
	 */
	public static ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory) {
		return new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
	}
	
	public static ExecutorService newCustomerThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime,
			ThreadFactory threadFactory) {
		// keepAliveTime is in milliseconds. The unbounded queue always accepts tasks, so threads
		// beyond corePoolSize are never started.
		return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
	}
}

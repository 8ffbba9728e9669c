# the splash panel: the logo, centred by LS_splash
imageview1 ImageView - 0 0 200 120 image=gest_movil_w.png
